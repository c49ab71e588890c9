/*
 * Holds an error message, which may be null, with its numeric code.
 */
package nl.galsato.shared.models.nsure

data class DongleError(
    var error: String?,
    var code: Int
)
