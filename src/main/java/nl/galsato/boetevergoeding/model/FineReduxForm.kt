/*
 * Groups an id, a name, optional URI strings and optional contact fields into one immutable value.
 */
package nl.galsato.boetevergoeding.model

data class FineReduxForm(
    val customerId: String,
    val name: String,
    val uris: List<String>?,
    val email: String?,
    val phone: String?,
    val mobile: String?
)
