/*
 * Immutable screen state: selected method (null by default), loading flag, unsaved-changes flag
 * and an optional user message.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

data class ChargeMethodUIState (
    val method: ChargingMethod? = null,
    val isLoading: Boolean = false,
    val hasChanges: Boolean = false,
    val message: String? = null
)
