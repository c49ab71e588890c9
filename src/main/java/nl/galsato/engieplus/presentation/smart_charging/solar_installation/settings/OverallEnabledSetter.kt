/*
 * Bridges a Boolean callback, such as a switch's onCheckedChange, to the view model by passing
 * each new value to setOverallEnabled unchanged.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel

internal class OverallEnabledSetter(
    private val viewModel: SolarPanelSettingsViewModel,
    ) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setOverallEnabled(enabled)
    }
}
