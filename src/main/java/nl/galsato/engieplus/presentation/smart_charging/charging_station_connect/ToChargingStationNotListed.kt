/*
 * A ChargingStationConnectAction that carries no data; as a data object, its toString prints its
 * name.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

internal data object ToChargingStationNotListed : ChargingStationConnectAction
