/*
 * Connection progress states; only ResumeSession carries data, the id of the session to resume.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui

sealed interface VehicleConnectionState {
    object Loading : VehicleConnectionState
    object Success : VehicleConnectionState
    class ResumeSession(val sessionId: String) : VehicleConnectionState
    object Failed : VehicleConnectionState
}
