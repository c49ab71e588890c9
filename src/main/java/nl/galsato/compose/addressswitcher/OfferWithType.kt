/*
 * Pairs an addressId with an isSwitchType flag, compared by value.
 */
package nl.galsato.compose.addressswitcher

data class OfferWithType(
    val addressId: String,
    val isSwitchType: Boolean
)
