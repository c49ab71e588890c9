/*
 * Closed set of connection outcomes, so a when expression that covers all four needs no else
 * branch.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

sealed interface ChargingStationConnectionState {
    data object Success : ChargingStationConnectionState
    data object Loading : ChargingStationConnectionState
    data object Failed : ChargingStationConnectionState
    /**
     * A plain class rather than a data class, so instances compare by reference.
     */
    class ResumeSession(val sessionId: String) : ChargingStationConnectionState
}
