/*
 * Shares one app-wide, observable list of extension offers, starting empty.
 */
package nl.galsato.compose.addressswitcher

import kotlinx.coroutines.flow.MutableStateFlow

object AddressDataProvider {
    val extensionOffers = MutableStateFlow<List<OfferWithType>>(emptyList())
}
