/*
 * Describes one location by its id, display name and timezone.
 */
package nl.galsato.shared.models.nsure

data class Location(
    val locationId: String,
    val name: String,
    val timezone: String
)
