/*
 * Closed set of three parameterless solar start actions, usable in exhaustive when expressions.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start

sealed interface SolarStartAction {
  data object ShowSolarInfo : SolarStartAction
  data object StartSolarOnboarding : SolarStartAction
  data object Close : SolarStartAction

}
