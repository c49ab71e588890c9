/*
 * Loads the active account's delivery addresses, classifies each one by its cost estimation, and
 * exposes the result to an address switcher. loadAddresses runs on the IO dispatcher, reads the
 * active address id, sorts the delivery addresses, and maps each one through toDepositAddress,
 * which fetches estimations one address at a time. Results and the error flag are published with
 * postValue because the work runs off the main thread. extensionOffers is a read-only view of a
 * shared provider flow.
 */
package nl.galsato.compose.addressswitcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.EstimationCostsRepository

class AddressSwitcherDepositViewModel : ViewModel() {
    private val _addresses = MutableLiveData<List<DepositAddress>>()
    val addresses: LiveData<List<DepositAddress>> = _addresses

    private val _hasError = MutableLiveData<Boolean>(false)
    val hasError: LiveData<Boolean> = _hasError

    val extensionOffers: StateFlow<List<OfferWithType>> =
        AddressDataProvider.extensionOffers.asStateFlow()

    fun loadAddresses(application: AbstractApp) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset before each load so an earlier failure does not persist; any address whose
            // estimation reports an error sets it back to true.
            _hasError.postValue(false)
            val database =
                AbstractAccountDatabase.getInstance(
                    application,
                    AccountModule.requireActiveAccount(),
                )
            val activeAddressId = database.addresses().getActiveAddress()?.address?.id
            // Sort by street, then numerically by house number (non-numeric counts as 0)
            val addresses: List<AddressWithMeteringPoints> =
                database.addresses().getDeliveryAddresses().sortedWith(
                    compareBy<AddressWithMeteringPoints> { it.address.street }.thenBy {
                        // House numbers that fail toIntOrNull, such as "12a", count as 0 and so
                        // sort before "3" on the same street.
                        it.address.houseNr.toIntOrNull() ?: 0
                    },
                )

            _addresses.postValue(addresses.map { it.toDepositAddress(activeAddressId) })
        }
    }

    /**
     * A null estimation result yields None, while an estimation that carries an error is still
     * classified and only flags hasError.
     */
    private suspend fun AddressWithMeteringPoints.toDepositAddress(activeAddressId: String?): DepositAddress {
        val type: DepositAddressType =
            EstimationCostsRepository.getEstimations(
                AccountModule.requireActiveAccount(),
                this,
            )?.let { estimationCosts ->
                if (estimationCosts.error != null) _hasError.postValue(true)
                when {
                    // Order matters: the active address is Selected even if its estimate would
                    // otherwise be Good or Inaccurate.
                    activeAddressId == this.address.id -> DepositAddressType.Selected
                    estimationCosts.prepaymentAmountCurrent == 0.0f -> DepositAddressType.Good
                    estimationCosts.currentIsGood() -> DepositAddressType.Good
                    else -> DepositAddressType.Inaccurate
                }
            } ?: DepositAddressType.None

        // City is lowercased and then given an uppercase first letter, so "AMSTERDAM" becomes
        // "Amsterdam".
        return DepositAddress(
            addressId = address.id,
            street = address.displayAddress(),
            city =
                address.city
                    .lowercase()
                    .replaceFirstChar { it.uppercase(Locale.ROOT) },
            depositAmount = totalPrepayment(),
            type = type,
        )
    }
}
