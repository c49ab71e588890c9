/*
 * Maps a stored session and its settings to the domain ChargingSession. It turns the status string
 * into an enum, rounds the numeric readings, and sets isSurgingNow when any enabled setting has
 * type boostCharging.
 */
package nl.galsato.engieplus.data.smart_charging.mapper

import java.math.BigDecimal

import kotlin.math.roundToInt

import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSessionStatusEnum

fun ChargingSessionWithSettings.toChargingSession(): ChargingSession {
    // The delta is null when no end level is recorded. With a start of 20.0 and an end of 80.6 it
    // is about 60.6, which rounds to 61, while a null delta gives 0. Status matching below is
    // case-sensitive, and any unlisted string maps to unknown.
    val batteryLevelDelta = session.batteryLevelEnd?.let { it - session.batteryLevelStart }
    return ChargingSession(
        id = session.id,
        status = when (session.status) {
            "active" -> ChargingSessionStatusEnum.active
            "complete" -> ChargingSessionStatusEnum.complete
            "forceEnded" -> ChargingSessionStatusEnum.forceEnded
            else -> ChargingSessionStatusEnum.unknown
        },
        powerCharged = session.energyAdded?.roundToInt(),
        batteryPercentageCharged = batteryLevelDelta?.roundToInt() ?: 0,
        startDate = session.startDate,
        endDate = session.endDate,
        isManaged = session.isManaged,
        earnings = session.earnings?.let { BigDecimal(it) },
        savings = session.savings?.let { BigDecimal(it) },
        costs = session.costs?.let { BigDecimal(it) },
        isSurgingNow = settings.any { it.isEnabled && it.type == "boostCharging" },
        isCalibrating = session.calibrationState == "InProgress"
    )
}
