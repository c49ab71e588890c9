/*
 * One location message: busy flag, code, text, type, device and service lists.
 */
package nl.galsato.shared.network.models.nsure

data class LocationMessage (
    val busy: Boolean?,
    val code: String?,
    val devices: List<String>?,
    val message: String?,
    val services: List<String>?,
    val type: String?
)
