/*
 * Action that finishes the connect flow, carrying whether the station is connected.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

class FinishChargingStationConnect(val isConnected: Boolean) : ChargingStationConnectAction
