/*
 * Charging-method callback that ignores the method it receives and only calls the endEditMode
 * function given at construction.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

internal class ChargeSettingsScreenContentMethodEndEdit(
    private val endEditMode: () -> Unit
) : (ChargingMethod) -> Unit {
    override fun invoke(method: ChargingMethod) {
        endEditMode()
    }
}
