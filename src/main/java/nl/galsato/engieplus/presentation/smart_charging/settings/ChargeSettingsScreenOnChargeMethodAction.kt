/*
 * Singleton function object that accepts any charge-method action and discards it with no effect.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.ChargeMethodAction

internal object ChargeSettingsScreenOnChargeMethodAction : (ChargeMethodAction) -> Unit {
    /**
     * The empty body drops every action it receives.
     */
    override fun invoke(action: ChargeMethodAction) {
    }
}
