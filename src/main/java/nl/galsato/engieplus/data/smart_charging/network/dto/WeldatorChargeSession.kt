/*
 * Describes a charge session for a user, fleet and vehicle; its location and end time may be null.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorChargeSession(
    val id: String,
    val userId: String,
    val fleetId: String,
    val vehicleId: String,
    val chargingLocationId: String?,
    val startTime: String,
    val endTime: String?,
    val status: WeldatorChargeSessionStatus,
    val isManaged: Boolean
)
