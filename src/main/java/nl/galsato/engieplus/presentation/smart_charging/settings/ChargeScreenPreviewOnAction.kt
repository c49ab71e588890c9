/*
 * Singleton function object that accepts any screen action and ignores it.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

internal object ChargeScreenPreviewOnAction : (ChargeSettingsScreenAction) -> Unit {
    override fun invoke(action: ChargeSettingsScreenAction) {
    }
}
