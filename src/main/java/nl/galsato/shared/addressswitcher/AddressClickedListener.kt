/*
 * Callback invoked when the user picks one address from the list.
 */
package nl.galsato.shared.addressswitcher

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface AddressClickedListener {
    fun onAddressClicked(address: AddressWithMeteringPoints)
}
