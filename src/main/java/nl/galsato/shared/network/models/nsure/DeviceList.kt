package nl.galsato.shared.network.models.nsure

class DeviceList {
    var dongles: List<Dongle> = ArrayList()
    /**
     * First dongle in the list, or null when the list is empty.
     */
    val dongle: Dongle?
        get() = if (dongles.isNotEmpty()) dongles[0] else null
}
