/*
 * Turns a car DTO into the domain Car, building a two-line description from the version, year,
 * range and battery capacity.
 */
package nl.galsato.engieplus.data.smart_charging.registration.mapper

import nl.galsato.engieplus.data.smart_charging.registration.dto.Car
import nl.galsato.engieplus.domain.smart_charging.model.Car as CarModel

fun Car.toCarModel(): CarModel {
    val paragraph1 = buildString {
        val paragraph1Parts = buildList {
            if (version.isNotEmpty()) {
                add(version)
            }
            yearIfKnown?.let { yearKnown -> add(yearKnown.toString()) }
        }
        val paragraph2 = buildList {
            rangeInKm?.let { range -> add("${range} km") }
            batteryCapacityInKwh?.let { batteryCapacity -> add("${batteryCapacity} kWh") }
        }

        // For example, version "Long Range", year 2021, 500 km and 75 kWh give "Long Range
        // 2021\n500 km · 75 kWh". The newline stays even when one of the two lines is empty.
        val paragraphs = listOf(
            paragraph1Parts.joinToString(" "),
            paragraph2.joinToString(" · ")
        )
        append(paragraphs.joinToString("\n"))
    }
    return CarModel(
        brand, model, paragraph1, id
    )
}
