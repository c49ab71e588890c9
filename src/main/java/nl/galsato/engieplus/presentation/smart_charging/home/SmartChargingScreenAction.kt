/*
 * Sealed set of screen actions whose only case is StartIntro, so a when over it can be exhaustive.
 */
package nl.galsato.engieplus.presentation.smart_charging.home

sealed class SmartChargingScreenAction {
    data object StartIntro : SmartChargingScreenAction()
}
