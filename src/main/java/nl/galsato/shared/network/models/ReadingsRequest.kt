/*
 * Request body that wraps a list of P4Request entries in one field.
 */
package nl.galsato.shared.network.models

data class ReadingsRequest(
    val p4Requests: List<P4Request>
)
