/*
 * Holds a departure time string for each weekday plus an optional DateTime override, with no Room
 * annotation of its own.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

data class DepartureTimes(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String,
    val override: DateTime?
)
