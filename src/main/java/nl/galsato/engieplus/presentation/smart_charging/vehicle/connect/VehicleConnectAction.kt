/*
 * Sealed, so every action type must sit in this package and module.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

sealed interface VehicleConnectAction
