/*
 * Shared contract for advice view models: the active address, which is null when none is set, and
 * a multisite flag.
 */
package nl.galsato.advice.homescan

import androidx.lifecycle.LiveData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface IAnyAdviceViewModel {
    val activeAddress: LiveData<AddressWithMeteringPoints?>
    val isMultisite: LiveData<Boolean>
}
