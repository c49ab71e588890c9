/*
 * Response body that holds a list of P4 entries under p4.
 */
package nl.galsato.shared.network.models

data class ReadingsResponse(
    val p4: List<P4>
)
