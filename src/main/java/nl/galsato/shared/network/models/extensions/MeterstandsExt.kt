/*
 * Flattens a list of MeterstandsResponse into one list of MeterStand entities, keeping input
 * order; an empty input gives an empty list.
 */
package nl.galsato.shared.network.models.extensions

import nl.galsato.shared.network.models.meterstands.MeterstandsResponse
import nl.galsato.shared.persistance.entities.MeterStand

fun List<MeterstandsResponse>.toMeterstands() : List<MeterStand> {
    val list = arrayListOf<MeterStand>()
    forEach {
        val items = it.toMeterStands()
        list.addAll(items)
    }
    return list
}
