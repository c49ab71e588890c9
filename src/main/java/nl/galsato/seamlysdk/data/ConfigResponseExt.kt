package nl.galsato.seamlysdk.data

import nl.galsato.seamlysdk.api.models.ConfigResponse

/**
 * Get serviceId that exist on the conversations-link.href
 * Example:
 * href: .../api/e2ee/srv_id/1234567890/cvs/token/
 * srvId : 1234567890
 */
fun ConfigResponse.getSrvId(): String {
    val regexSrvId = Regex("srv_id/(\\d+)/")
    // A missing link, a missing href or no match all yield "no_srv_id", so the result is never
    // null.
    return regexSrvId.find(links.conversations?.href.orEmpty())?.groupValues?.get(1) ?: "no_srv_id"
}
