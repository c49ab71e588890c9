/*
 * Holds a postal address in which only the country is required.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

data class AddressEntity(
    val street: String?,
    val postalCode: String?,
    val houseNumber: String?,
    val city: String?,
    val region: String?,
    val area: String?,
    val country: String
)
