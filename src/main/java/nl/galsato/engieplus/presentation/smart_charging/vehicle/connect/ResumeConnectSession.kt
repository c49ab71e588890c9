/*
 * A VehicleConnectAction that carries a non-null user id and session id.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

class ResumeConnectSession(val userId: String, val sessionId: String) : VehicleConnectAction
