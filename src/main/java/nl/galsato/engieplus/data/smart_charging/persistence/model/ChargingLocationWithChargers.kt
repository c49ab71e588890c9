/*
 * Room query result that pairs a charging location row with its chargers and optional solar
 * configuration, found by matching their chargingLocationId to the location id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.model

import androidx.room.Embedded
import androidx.room.Relation

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity

/**
 * The solar relation gives one matching row, or null when no row matches.
 */
data class ChargingLocationWithChargers(
    @Embedded
    val chargingLocation: ChargingLocationEntity,
    @Relation(parentColumn = "id", entityColumn = "chargingLocationId")
    val chargers: List<ChargerEntity>,
    @Relation(parentColumn = "id", entityColumn = "chargingLocationId")
    val solarConfiguration: SolarConfigurationEntity?
)
