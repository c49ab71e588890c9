/*
 * Wraps the list of locations that one response returns together.
 */
package nl.galsato.shared.models.nsure

data class LocationResponse(
    val locations: List<nl.galsato.shared.models.nsure.Location>
)
