/*
 * Defines the fixed set of solar-panel navigation destinations, each a singleton that carries the
 * route string used to register and navigate to its screen.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.navigation

sealed class SolarPanelScreens(val route: String) {
    data object Start : SolarPanelScreens("SolarPanelStart")
    data object WattPeak : SolarPanelScreens("WattPeak")
    data object Angle : SolarPanelScreens("Angle")
    data object Orientation : SolarPanelScreens("Orientation")
    data object OnboardingResult : SolarPanelScreens("OnboardingResult")
    data object Info : SolarPanelScreens("SolarPanelInfo")
    data object Settings : SolarPanelScreens("SolarPanelSettings")
}
