/*
 * Qualifier that marks the injected charging location id String apart from other Strings.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation

import javax.inject.Qualifier

@Qualifier
annotation class ChargingLocationIdParameter
