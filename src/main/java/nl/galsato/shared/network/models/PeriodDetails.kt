/*
 * Parcelable EAN code with a start and end date, passable between Android components through
 * Parcelize.
 */
package nl.galsato.shared.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class PeriodDetails(val eanCode: String, val startDate: DateTime, val endDate: DateTime): Parcelable
