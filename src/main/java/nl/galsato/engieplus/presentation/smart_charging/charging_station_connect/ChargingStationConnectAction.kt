/*
 * Sealed marker type; its implementations must share this module and package.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

sealed interface ChargingStationConnectAction
