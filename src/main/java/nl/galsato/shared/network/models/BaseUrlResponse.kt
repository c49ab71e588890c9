/*
 * Holds a base URL from the server, which may be absent.
 */
package nl.galsato.shared.network.models

data class BaseUrlResponse(val url: String?)
