package nl.galsato.engieplus.data.smart_charging.persistence.model

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity

/**
 * Bundles one location with a charger list, which may be empty, and an optional solar
 * configuration.
 */
data class ChargingLocationWithChargers(
    val chargingLocation: ChargingLocationEntity,
    val chargers: List<ChargerEntity>,
    val solarConfiguration: SolarConfigurationEntity?
)
