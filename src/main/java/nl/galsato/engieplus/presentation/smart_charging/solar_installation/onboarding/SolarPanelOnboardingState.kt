/*
 * Holds onboarding inputs and a loading flag; orientation defaults to 180.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding

data class SolarPanelOnboardingState(
    val wattPeak: Float = 0f,
    val orientation: Int = 180,
    val isLoading: Boolean = false,
)
