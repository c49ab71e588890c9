package nl.galsato.engieplus.domain.smart_charging.settings.model

import org.joda.time.LocalTime

/**
 * Defaults: goal 90 by 07:00, minimum 30; goal and minimum are never checked against each other.
 */
data class ChargingSettings(
    val chargeGoal: Int = 90,
    val goalTime: LocalTime = LocalTime(7, 0),
    val minimumChargeGoal: Int = 30,
    val smartChargingEnabled: Boolean = true,
    val solarChargingEnabled: Boolean = true
)
