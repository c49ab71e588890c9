package nl.galsato.seamlysdk.api.infrastructure

/**
 * One request of a generated Api class: method, path below the base URL, headers and query.
 * T is the body type the caller means to send.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val query: Map<String, List<String>> = mapOf(),
)
