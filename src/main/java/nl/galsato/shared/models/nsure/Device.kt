package nl.galsato.shared.models.nsure

import nl.galsato.shared.network.models.nsure.Service

data class Device(
    val type: String? = null,
    val health: String? = null,
    val deviceId: String? = null,
    val state: Int?,
    val token: String? = null,
    val data: Data? = null,
) {

    /**
     * Null when state is not 7, services are absent or empty, or every service is checked.
     */
    fun getServiceIdsToActivate(): List<String>? {
        // Check device state, if 7 then it's configured or need config depending on the
        // if there are services marked with checked = false
        // Return the ids of all services when at least one of them is not checked
        if (state == 7) {
            val notChecked = data?.services?.find { !it.checked }
            if (notChecked != null) {
                // Returns all service ids, checked ones included; services whose id is null are
                // dropped.
                return (data.services?.mapNotNull { it.id })
            }
        }
        return null
    }


}
