/*
 * Screen state for the charge schema, holding the editable values plus the loading, message and
 * charging method details.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

data class ChargeSchemaUIState(
    val chargeGoal: Int = 0,
    val goalTime: String = "",
    val minimumChargeLevel: Int = 0,
    val hasChanges: Boolean = false,
    val isLoading: Boolean = false,
    val message: ChargeSchemaMessage? = null,
    val chargingMethod: ChargingMethod? = null
) {
    /**
     * Compares only the three editable values, so two states that differ only in message or
     * isLoading return false.
     */
    fun hasChanges(otherState: ChargeSchemaUIState): Boolean {
        return otherState.chargeGoal != this.chargeGoal
                || otherState.goalTime != this.goalTime
                || otherState.minimumChargeLevel != this.minimumChargeLevel
    }
}
