/*
 * Holds an optional url that defaults to null.
 */
package nl.galsato.shared.network.models

data class JulesUrlResponse(val url: String? = null)
