/*
 * One service at a location: characteristic, health, id and type.
 */
package nl.galsato.shared.network.models.nsure

data class LocationService (
    val characteristic: String?,
    val health: String?,
    val serviceId: String?,
    val type: String?
)
