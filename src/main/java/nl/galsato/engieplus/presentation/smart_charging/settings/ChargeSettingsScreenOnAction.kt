/*
 * Singleton function object that accepts any screen action and ignores it.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

internal object ChargeSettingsScreenOnAction : (ChargeSettingsScreenAction) -> Unit {
    override fun invoke(action: ChargeSettingsScreenAction) {
    }
}
