package nl.galsato.engieplus.data.smart_charging.mapper

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

/**
 * Example: 4.5 kW and 85 percent become 4500 Wp and 0.85 efficiency.
 */
internal fun WeldatorSolarConfiguration.toSolarPanelInstallation() =
    SolarPanelInstallation(
        wattPeak = solarMaxProduction * 1000f, // Weldator stores the solar max production in kW, we use Watt peak
        orientation = solarOrientation,
        tiltAngle = solarTiltAngle,
        efficiency = solarEfficiency / 100f // Weldator stores the solar efficiency as an integer representing a percentage, we want to use a float between 0 and 1
    )

/**
 * The entity keeps Weldator units (kW, whole percent); conversion happens only when mapping to the
 * domain model.
 */
internal fun WeldatorSolarConfiguration.toSolarConfigurationEntity(): SolarConfigurationEntity {
    return SolarConfigurationEntity(
        chargingLocationId = chargingLocationId,
        solarMaxProduction = solarMaxProduction,
        solarOrientation = solarOrientation,
        solarTiltAngle = solarTiltAngle,
        solarEfficiency = solarEfficiency
    )
}

/**
 * Must apply the same conversion as the network mapper so cached and fresh values agree.
 */
internal fun SolarConfigurationEntity.toSolarPanelInstallation() =
    SolarPanelInstallation(
        wattPeak = solarMaxProduction * 1000f, // Weldator stores the solar max production in kW, we use Watt peak
        orientation = solarOrientation,
        tiltAngle = solarTiltAngle,
        efficiency = solarEfficiency / 100f // Weldator stores the solar efficiency as an integer representing a percentage, we want to use a float between 0 and 1
    )

/**
 * Inverse of the mappers above; toInt truncates, so an efficiency of 0.876 is sent as 87, not 88.
 */
internal fun SolarPanelInstallation.toWeldatorSolarConfiguration(chargingLocationId: String) =
    WeldatorSolarConfiguration(
        chargingLocationId = chargingLocationId,
        solarMaxProduction = wattPeak / 1000f,
        solarOrientation = orientation,
        solarTiltAngle = tiltAngle,
        solarEfficiency = (100 * efficiency).toInt()
    )
