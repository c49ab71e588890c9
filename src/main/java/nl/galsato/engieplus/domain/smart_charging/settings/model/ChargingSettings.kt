/*
 * Immutable set of charging settings. Every field has a default, taken from SmartChargingConstants
 * or true, so ChargingSettings() builds a complete default set.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.model

import nl.galsato.engieplus.domain.smart_charging.SmartChargingConstants
import org.joda.time.LocalTime

/**
 * As a data class it offers copy(), which callers use to change a single field.
 */
data class ChargingSettings(
    val chargeGoal: Int = SmartChargingConstants.CHARGE_SETTING_DEFAULT_CHARGE_GOAL_PERCENTAGE,
    val goalTime: LocalTime = SmartChargingConstants.CHARGE_SETTING_DEFAULT_GOAL_TIME,
    val minimumChargeGoal: Int = SmartChargingConstants.CHARGE_SETTING_DEFAULT_MINIMUM_CHARGE_GOAL_PERCENTAGE,
    val smartChargingEnabled: Boolean = true,
    val solarChargingEnabled: Boolean = true
)
