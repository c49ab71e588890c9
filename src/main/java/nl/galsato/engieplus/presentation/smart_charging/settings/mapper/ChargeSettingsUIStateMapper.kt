/*
 * Maps domain charging settings to the schema UI state, formatting goal time as HH:mm text; the
 * change, loading, message and method fields keep their defaults.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.mapper

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaUIState

fun ChargingSettings.toChargeSchemaUIState(): ChargeSchemaUIState {
    return ChargeSchemaUIState(
        chargeGoal = this.chargeGoal,
        goalTime = this.goalTime.toString("HH:mm"),
        minimumChargeLevel = this.minimumChargeGoal
    )
}
