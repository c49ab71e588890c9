/*
 * Converts charge settings between the Room entity, the Weldator network DTO and the domain model.
 * The entity and DTO carry the full weekly departure schedule, but both conversions to the domain
 * model keep only Monday's time as the goal time. Going from DTO to entity copies every field and
 * adds a last-updated stamp. Going from entity to DTO drops that stamp.
 */
package nl.galsato.engieplus.data.smart_charging.settings.mapper

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorDepartureTimes
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.DepartureTimes
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Only Monday's departure string feeds goalTime; the other days and the override are ignored.
 * LocalTime.parse reads ISO times, so "07:30" becomes 07:30:00, and a malformed string throws
 * IllegalArgumentException.
 */
internal fun ChargeSettingsEntity.toChargingSettings(): ChargingSettings {
    return ChargingSettings(
        chargeGoal = desiredBatteryLevel,
        goalTime = LocalTime.parse(this.departureTimes.monday),
        minimumChargeGoal = directChargingBatteryLevel,
        smartChargingEnabled = isSmartChargingEnabled,
        solarChargingEnabled = isSolarChargingEnabled,
    )
}

/**
 * Mirrors the entity version field for field, so an entity and a DTO with equal values produce
 * equal domain models.
 */
internal fun WeldatorChargeSettings.toChargingSettings(): ChargingSettings {
    return ChargingSettings(
        chargeGoal = desiredBatteryLevel,
        goalTime = LocalTime.parse(this.departureTimes.monday),
        minimumChargeGoal = directChargingBatteryLevel,
        smartChargingEnabled = isSmartChargingEnabled,
        solarChargingEnabled = isSolarChargingEnabled,
    )
}

/**
 * lastUpdatedAt defaults to the moment of conversion. Calling without it always stamps "now"; pass
 * a value to keep an existing stamp. The DTO's departureTimeOverride is stored under the entity
 * name override.
 */
internal fun WeldatorChargeSettings.toChargeSettingsEntity(lastUpdatedAt: DateTime = DateTime.now()): ChargeSettingsEntity {
    return ChargeSettingsEntity(
        id = requireId(),
        vehicleId = vehicleId,
        departureTimes = DepartureTimes(
            monday = this.departureTimes.monday,
            tuesday = this.departureTimes.tuesday,
            wednesday = this.departureTimes.wednesday,
            thursday = this.departureTimes.thursday,
            friday = this.departureTimes.friday,
            saturday = this.departureTimes.saturday,
            sunday = this.departureTimes.sunday,
            override = this.departureTimes.departureTimeOverride,
        ),
        isSmartChargingEnabled = isSmartChargingEnabled,
        enableSmartChargingAt = enableSmartChargingAt,
        timeZone = timeZone,
        directChargingBatteryLevel = directChargingBatteryLevel,
        desiredBatteryLevel = desiredBatteryLevel,
        isSolarChargingEnabled = isSolarChargingEnabled,
        lastUpdatedAt = lastUpdatedAt,
    )
}

/**
 * lastUpdatedAt is not carried over. A round trip from entity to DTO and back to entity therefore
 * gets a fresh timestamp unless the original one is passed to toChargeSettingsEntity.
 */
internal fun ChargeSettingsEntity.toWeldatorChargeSettings(): WeldatorChargeSettings {
    return WeldatorChargeSettings(
        id = id,
        vehicleId = vehicleId,
        departureTimes = WeldatorDepartureTimes(
            monday = this.departureTimes.monday,
            tuesday = this.departureTimes.tuesday,
            wednesday = this.departureTimes.wednesday,
            thursday = this.departureTimes.thursday,
            friday = this.departureTimes.friday,
            saturday = this.departureTimes.saturday,
            sunday = this.departureTimes.sunday,
            departureTimeOverride = this.departureTimes.override,
        ),
        isSmartChargingEnabled = isSmartChargingEnabled,
        enableSmartChargingAt = enableSmartChargingAt,
        timeZone = timeZone,
        directChargingBatteryLevel = directChargingBatteryLevel,
        desiredBatteryLevel = desiredBatteryLevel,
        isSolarChargingEnabled = isSolarChargingEnabled,
    )
}
