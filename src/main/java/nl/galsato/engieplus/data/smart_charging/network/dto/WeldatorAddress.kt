/*
 * Holds a postal address in which only country cannot be null.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorAddress(
    val street: String?,
    val postalCode: String?,
    val houseNumber: String?,
    val city: String?,
    val region: String?,
    val area: String?,
    val country: String
)
