/*
 * A function object that forwards each address, with its metering points, to the activity's
 * handleAddress method.
 */
package nl.galsato

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

internal class HandleAddressReference(val receiver: BottomNavActivity) :
    Function1<AddressWithMeteringPoints, Unit> {
    override fun invoke(address: AddressWithMeteringPoints) {
        receiver.handleAddress(address)
    }
}
