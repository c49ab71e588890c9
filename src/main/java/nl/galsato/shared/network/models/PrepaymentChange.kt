/*
 * Parcelable pair of whole-number prepayment amounts, from the old value to the new one.
 */
package nl.galsato.shared.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepaymentChange(val from: Int, val to: Int): Parcelable
