/*
 * Exposes an address's image URL as a no-argument function, reading it on every call.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import nl.galsato.engieplus.domain.smart_charging.model.Address

class AddressButtonImageUrl(
    private val address: Address
) : () -> String {
    override fun invoke(): String = address.imageUrl
}
