/*
 * Snapshot of a location's date, health, devices, messages and services.
 */
package nl.galsato.shared.network.models.nsure

import nl.galsato.shared.models.nsure.Device

data class LocationStatus (
    val date: String?,
    val devices: List<Device>?,
    val health: String?,
    val messages: List<LocationMessage>?,
    val services: List<LocationService>?
) {
    /**
     * First device typed "P1Dongle"; null if the list is missing or holds none.
     */
    val dongle: Device?
        get() = devices?.firstOrNull { it.type == "P1Dongle" }
}
