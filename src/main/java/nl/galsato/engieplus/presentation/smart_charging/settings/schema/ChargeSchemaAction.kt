/*
 * Actions the charge schema screen can raise: three edit requests, each carrying the value
 * currently set, and a request to show smart charging info.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema

import org.joda.time.LocalTime

sealed interface ChargeSchemaAction {
    class EditChargeGoal(val current: Int) : ChargeSchemaAction
    class EditGoalTime(val current: LocalTime) : ChargeSchemaAction
    class EditMinimumCharge(
        val current: Int,
        val maximum: Int
    ) : ChargeSchemaAction

    object ShowSmartChargingInfo : ChargeSchemaAction
}
