/*
 * Implements IAnyAdviceViewModel with the multisite flag fixed to false and the same sample
 * address as the energy scan request class in this package.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.galsato.advice.homescan.IAnyAdviceViewModel
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

internal class MockScanViewModel : IAnyAdviceViewModel {
    override val isMultisite: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Declared as a getter, so every access returns a new LiveData holding a new Address, and
     * observers of an earlier instance never see a later one.
     */
    override val activeAddress: LiveData<AddressWithMeteringPoints?>
        get() = MutableLiveData(
            AddressWithMeteringPoints(
                Address(
                    "",
                    "Voorbeeldstraat",
                    "1",
                    "",
                    "1234 AB",
                    "VOORBEELDSTAD",
                    "ready",
                    true,
                    ""
                ), listOf(), null
            )
        )
}
