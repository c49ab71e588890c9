/*
 * Adapts the settings action callback into a no-argument click handler that always sends
 * GoToAngle.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

internal class GoToAngleClick(private val onAction: (SolarPanelSettingsAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction.invoke(SolarPanelSettingsAction.GoToAngle)
    }
}
