package nl.galsato.shared.network.models.meterstands

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.galsato.shared.persistance.entities.MeterStand

/**
 * Data class representing the meter stand registers of one EAN
 */
@Parcelize
data class MeterstandsResponse(
        val data: List<Register>,
        val ean: String
) : Parcelable {

    /**
     * Maps the readings of every register to MeterStand entities
     */
    fun toMeterStands() : List<MeterStand> {
        val list = arrayListOf<MeterStand>()
        data.forEach { register ->
            val ls = register.readings.map {
                // Each reading becomes one row carrying this response's EAN plus its register's
                // type, name and sequence. A register with no readings adds no rows.
                MeterStand(ean, register.type, register.name, register.sequence,
                        it.date, it.source, it.value)
            }
            list.addAll(ls)
        }
        return list
    }
}
