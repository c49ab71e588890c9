/*
 * Parcelable register reading with its date string, integer source and integer value.
 */
package nl.galsato.shared.network.models.meterstands

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reading(
        val date: String,
        val source: Int,
        val value: Int
) : Parcelable
