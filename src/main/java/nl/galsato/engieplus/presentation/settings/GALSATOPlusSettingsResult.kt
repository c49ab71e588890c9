/*
 * Sealed set of outcomes the settings flow can report back, from doing nothing to starting a
 * screen or setup step.
 */
package nl.galsato.engieplus.presentation.settings

sealed interface GALSATOPlusSettingsResult {
    data object DoNothing : GALSATOPlusSettingsResult
    data object StartConnectChargingStation : GALSATOPlusSettingsResult
    data object StartChargeSettings : GALSATOPlusSettingsResult
    data object ShowInsightScreen : GALSATOPlusSettingsResult
    data object ShowContactScreen : GALSATOPlusSettingsResult
}
