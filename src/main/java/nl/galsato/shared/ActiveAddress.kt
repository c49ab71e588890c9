/*
 * States of an active-address lookup; only Success carries an address.
 */
package nl.galsato.shared

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

sealed class ActiveAddress() {
    class Unknown: ActiveAddress()
    class Loading: ActiveAddress()
    class Idle(): ActiveAddress()
    data class Success(val address: AddressWithMeteringPoints): ActiveAddress()
}
