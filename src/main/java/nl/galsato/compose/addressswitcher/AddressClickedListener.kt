/*
 * Callback receiving the address the user picked, with its metering points.
 */
package nl.galsato.compose.addressswitcher

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface AddressClickedListener {
    fun onAddressClicked(address: AddressWithMeteringPoints)
}
