/*
 * Charge setting defaults: a 30 percent minimum goal, a 90 percent goal, and a goal time of 07:00
 * local time.
 */
package nl.galsato.engieplus.domain.smart_charging

import org.joda.time.LocalTime

object SmartChargingConstants {
    const val CHARGE_SETTING_DEFAULT_MINIMUM_CHARGE_GOAL_PERCENTAGE = 30
    const val CHARGE_SETTING_DEFAULT_CHARGE_GOAL_PERCENTAGE = 90
    val CHARGE_SETTING_DEFAULT_GOAL_TIME = LocalTime(7, 0)
}
