/*
 * Holds one address row for the deposit switcher, and depositAmount may be null.
 */
package nl.galsato.compose.addressswitcher

data class DepositAddress(
    val addressId: String,
    val street: String,
    val city: String,
    val depositAmount: Int?,
    val type: DepositAddressType,
)
