package nl.galsato.shared.network.models.nsure

/**
 * A service of a dongle device; Device.getServiceIdsToActivate reads id and checked.
 */
data class Service(
    val id: String? = null,
    val checked: Boolean = false,
)
