/*
 * Parcelable meter register with its name, sequence and type; MeterstandsResponse.toMeterStands
 * copies these onto each of its readings.
 */
package nl.galsato.shared.network.models.meterstands

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Register(
        val name: String,
        val readings: List<Reading>,
        val sequence: Int,
        val type: String
) : Parcelable
