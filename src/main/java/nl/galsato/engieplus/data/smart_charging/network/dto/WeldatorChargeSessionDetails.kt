/*
 * Holds one charge session's details as received from the network and turns them into the
 * ChargingSessionEntity used for storage. Every field has a default, so an instance can be built
 * from any subset of values. toChargingSessionEntity then copies the fields across and flattens
 * the nested financials into plain amounts.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import org.joda.time.DateTime

/**
 * Defaults are evaluated each time an instance is built: startTime and departureTime take the
 * current time when not supplied, ids fall back to empty strings and status falls back to unknown.
 * Earnings and savings are read through a nested value wrapper and chargingCost is read directly,
 * so a null at any level gives a null amount.
 */
data class WeldatorChargeSessionDetails(
    val batteryLevelStart: Double = 0.0,
    val batteryLevelEnd: Double? = null,
    val desiredBatteryLevelStart: Double = 0.0,
    val desiredBatteryLevelEnd: Double = 0.0,
    val directChargingBatteryLevel: Double? = null,
    val departureTime: DateTime = DateTime.now(),
    val energyAdded: Double? = null,
    val chargeSpeed: Double = 0.0,
    val financials: WeldatorFinancials = WeldatorFinancials(),
    val id: String = "",
    val userId: String = "",
    val fleetId: String = "",
    val vehicleId: String = "",
    val chargingLocationId: String? = null,
    val startTime: DateTime = DateTime.now(),
    val endTime: DateTime? = null,
    val status: WeldatorChargeSessionStatus = WeldatorChargeSessionStatus.unknown,
    val isManaged: Boolean = false,
    val isSolarChargingEnabled: Boolean? = null,
    val calibrationState: WeldatorCalibrationState? = null,
) {
    /**
     * Maps to the stored entity: start, end and departure times become dates, enums are stored by name, and
     * any missing financial amount is stored as null rather than zero.
     */
    fun toChargingSessionEntity() = ChargingSessionEntity(
        id = id,
        fleetId = fleetId,
        startDate = startTime,
        endDate = endTime,
        status = status.name,
        isManaged = isManaged,
        isSolarChargingEnabled = isSolarChargingEnabled,
        calibrationState = calibrationState?.name,
        batteryLevelStart = batteryLevelStart,
        batteryLevelEnd = batteryLevelEnd,
        desiredBatteryLevelStart = desiredBatteryLevelStart,
        desiredBatteryLevelEnd = desiredBatteryLevelEnd,
        directChargingBatteryLevel = directChargingBatteryLevel,
        departureDate = departureTime,
        energyAdded = energyAdded,
        chargeSpeed = chargeSpeed,
        earnings = financials.earnings?.value?.amount,
        savings = financials.savings?.value?.amount,
        costs = financials.chargingCost?.amount,
    )
}
