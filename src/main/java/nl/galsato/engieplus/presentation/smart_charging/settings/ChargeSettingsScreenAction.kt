/*
 * Singleton actions for the charge settings screen: end editing, go back.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

sealed interface ChargeSettingsScreenAction {
    object EndEditMode : ChargeSettingsScreenAction
    object GoBack : ChargeSettingsScreenAction
}
