/*
 * Models the two outcomes of solar-panel onboarding: creation succeeded, or it failed with the
 * thrown error.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding

sealed interface SolarPanelOnboardingEvent {
    data object Created: SolarPanelOnboardingEvent
    data class Failed(val e: Throwable) : SolarPanelOnboardingEvent
}
