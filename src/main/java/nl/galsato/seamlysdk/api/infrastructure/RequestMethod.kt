package nl.galsato.seamlysdk.api.infrastructure

/**
 * HTTP methods the generated Api classes use.
 */
enum class RequestMethod {
    GET, POST, DELETE
}
