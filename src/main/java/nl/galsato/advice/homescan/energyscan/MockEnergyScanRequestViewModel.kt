/*
 * Implements IEnergyScanRequestViewModel with fixed values: an empty form preset to Mrs, a
 * multisite flag taken from the constructor, a sample address and an idle busy state, while send
 * does nothing. Nothing is loaded or posted, so screens written against the interface can be drawn
 * from this class alone.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

internal class MockEnergyScanRequestViewModel(private val multiSite: Boolean = false) :
    IEnergyScanRequestViewModel {
    override fun send() {
    }

    override val formData: MutableState<EnergyScanForm> = mutableStateOf(
        EnergyScanForm(
            "",
            Mrs,
            "",
            "",
            "",
            "",
            "",
            null,
            false,
            null,
            false
        )
    )

    /**
     * Built once at construction, unlike the two getter properties below, so every read returns
     * the same LiveData.
     */
    override val isMultisite: LiveData<Boolean> = MutableLiveData(multiSite)

    /**
     * A getter, so each read builds a new MutableLiveData and a new Address; two reads give
     * different objects.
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
    /**
     * Each read returns fresh idle state, so a value written into it is gone on the next read.
     */
    override val busy: MutableState<Resource>
        get() = mutableStateOf(Resource.idle())
}
