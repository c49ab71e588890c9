/*
 * Holds a list of devices and exposes the first, or null when empty.
 */
package nl.galsato.shared.network.models.nsure

import nl.galsato.shared.models.nsure.Device

class DeviceList {
    var dongles: List<Device> = ArrayList()
    val dongle: Device?
        get() = if (dongles.isNotEmpty()) dongles[0] else null
}
