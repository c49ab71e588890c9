/*
 * Supplies sample IAdviceViewModel instances for Compose previews, so advice screens can render
 * without real data sources. The provider yields two anonymous view models. They share the same
 * example address and building metadata and differ only in isMkb and isMultisite, which are true
 * in the first and false in the second, so one preview is rendered for each variant. Every value
 * comes from a fixed MutableLiveData or a single-value flowOf, so nothing changes after the first
 * emission.
 */
package nl.galsato.advice

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class AdviceViewModelParameterProvider : PreviewParameterProvider<IAdviceViewModel> {
    /**
     * This is a getter rather than a stored property, so each read builds fresh view model
     * objects.
     */
    override val values: Sequence<IAdviceViewModel>
        get() = sequenceOf(
            object : IAdviceViewModel {
                // The sample address has no metering points and null as its last argument, and its
                // empty id matches the empty addressId in the metadata below.
                override val activeAddress: LiveData<AddressWithMeteringPoints?> = MutableLiveData(
                    AddressWithMeteringPoints(
                        Address(
                            id = "",
                            street = "Voorbeeldstraat",
                            houseNr = "1",
                            houseNrAddition = "",
                            zipCode = "1234 AB",
                            city = "VOORBEELDSTAD",
                            status = "ready",
                            isCurrentAddress = true
                        ),
                        emptyList(),
                        null
                    )
                )
                // A MutableLiveData created without a value never notifies observers, so this
                // sample has no image URL.
                override val addressImageUrl: LiveData<String?> = MutableLiveData()
                override val addressMetaData: LiveData<AddressMetaData?> = MutableLiveData(
                    AddressMetaData(
                        addressId = "",
                        constructionYear = 2013,
                        type = "Hoekwoning",
                        energyLabel = "A",
                        surfaceSize = 90,
                        saleOrRent = "Huurwoning"
                    )
                )
                // The first sample sets both isMkb and isMultisite to true.
                override val isMkb: Flow<Boolean?> = flowOf(true)
                override val isMultisite: LiveData<Boolean> = MutableLiveData(true)
            },
            object : IAdviceViewModel {
                override val activeAddress: LiveData<AddressWithMeteringPoints?> = MutableLiveData(
                    AddressWithMeteringPoints(
                        Address(
                            id = "",
                            street = "Voorbeeldstraat",
                            houseNr = "1",
                            houseNrAddition = "",
                            zipCode = "1234 AB",
                            city = "VOORBEELDSTAD",
                            status = "ready",
                            isCurrentAddress = true
                        ),
                        emptyList(),
                        null
                    )
                )
                override val addressImageUrl: LiveData<String?> = MutableLiveData()
                override val addressMetaData: LiveData<AddressMetaData?> = MutableLiveData(
                    AddressMetaData(
                        addressId = "",
                        constructionYear = 2013,
                        type = "Hoekwoning",
                        energyLabel = "A",
                        surfaceSize = 90,
                        saleOrRent = "Huurwoning"
                    )
                )
                // The second sample sets both flags to false, covering the other branch.
                override val isMkb: Flow<Boolean?> = flowOf(false)
                override val isMultisite: LiveData<Boolean> = MutableLiveData(false)
            }
        )
}
