/*
 * Action carrying the user id and session id used to resume a connect session.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

class ResumeConnectSession(
    val userId: String,
    val sessionId: String,
) : ChargingStationConnectAction
