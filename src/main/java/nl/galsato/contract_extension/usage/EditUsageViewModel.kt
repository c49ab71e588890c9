/*
 * Loads the stored usage form for the active address, lets the UI edit it, and submits it to
 * update the extension offer. The extension offer follows the active address id, and the current
 * contract and address details are mapped from each offer it emits. The init block copies the
 * first stored form into both originalFormData and _formData. Each edit goes through
 * updateUsageForm, which also writes the form back to the repo. saveUsage decides resetOnExit, and
 * onCleared uses it to write the original form back.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.usage.models.AddressInformation
import nl.galsato.contract_extension.usage.models.CurrentContract
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.contract_extension.use_case.UpdateExtensionOffer
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount

import org.joda.time.DateTime

@HiltViewModel
class EditUsageViewModel @Inject constructor(
    val contractExtensionRepo: IContractExtensionRepo,
    private val updateExtensionOffer: UpdateExtensionOffer,
) : ViewModel() {
    /**
     * Snapshot of the first non-null stored form. containsChanges compares against it and
     * onCleared restores it, so it must be assigned before either reads it.
     */
    lateinit var originalFormData: UsageForm
    private var resetOnExit: Boolean = false

    private val currentAccount = AccountModule.currentAccount.asFlow()
    private val currentAddressId = AbstractApp.instance.activeAddressId.asFlow()
    /**
     * flatMapLatest drops the previous offer flow whenever the active address id changes, and null
     * ids are skipped. The account is read only when a new id arrives.
     */
    val extensionOffer = currentAddressId.filterNotNull().flatMapLatest {
        contractExtensionRepo.getExtensionOffer(
            AccountModule.requireActiveAccount().asGALSATOAccount(),
            it
        )
    }
    private val _formData = MutableStateFlow(UsageForm())
    val formData = _formData.asStateFlow()

    /**
     * Stays false until init assigns originalFormData, then compares forms by equality.
     */
    val containsChanges = formData.map {
        ::originalFormData.isInitialized && it != originalFormData
    }

    init {
        viewModelScope.launch {
            // first() keeps only the first non-null form, so later repo emissions never change the
            // snapshot.
            originalFormData = AbstractApp.instance.activeAddressId
                .asFlow()
                .filterNotNull()
                .flatMapLatest { addressId ->
                    contractExtensionRepo.getUsageForm(
                        AccountModule.requireActiveAccount().asGALSATOAccount(),
                        addressId
                    )
                        .filterNotNull()
                }.first()
            _formData.update { originalFormData }
        }
    }

    /**
     * Compose state, so composables reading isLoading recompose when saveUsage toggles it.
     */
    private val isLoadingState: MutableState<Boolean> = mutableStateOf(false)
    private fun setLoading(loading: Boolean) {
        isLoadingState.value = loading
    }

    val isLoading get() = isLoadingState.value

    /**
     * No replay buffer is configured, so a result emitted while nothing collects is not kept for
     * later collectors.
     */
    private val _updateResultEvent = MutableSharedFlow<ExtensionOfferUpdateResult?>()
    val updateResultEvent: SharedFlow<ExtensionOfferUpdateResult?> =
        _updateResultEvent.asSharedFlow()

    /**
     * Only the first current contract is used, and the result is null when there is none. The
     * non-breaking spaces keep the day, month and year of the end date on one line.
     */
    val currentContract = extensionOffer.map {
        it?.targetedCustomer?.currentContracts
            ?.firstOrNull()?.let {
                CurrentContract(
                    it.name,
                    "Eindigt op " +
                            DateTime.parse(it.endDate)?.toString("dd\u00A0MMMM\u00A0yyyy")
                )
            }
    }

    val addressInformation = extensionOffer.map {
        val address = it?.targetedCustomer?.address
        // Missing address fields below fall back to empty strings or false, and isSingleTariff
        // looks only at the first connection.
        if (it == null || address == null) return@map null
        AddressInformation(
            address = address.displayAddress(),
            street = address.street ?: "",
            houseNumber = address.houseNumber ?: "",
            houseNumberAddition = address.houseNumberAddition ?: "",
            city = address.city ?: "",
            postalCode = address.zipCode ?: "",
            postalCodeWithCity = address.displayPostalAddress(),
            isResidential = address.isResidential ?: false,
            isSingleTariff = address.connections?.firstOrNull()?.hasSingleRateTariff ?: false,
            hasGas = address.connections?.any {
                // The match is exact, so a type other than "GAS" does not count, and a null
                // connection list gives false.
                it.type == "GAS"
            } ?: false,
        )
    }

    /**
     * The transform is applied atomically to the state flow, then the result is stored under its
     * own addressId. This needs an active account.
     */
    fun updateUsageForm(function: (UsageForm) -> UsageForm) {
        val newForm = _formData.updateAndGet { form -> function(form) }
        contractExtensionRepo.setUsageForm(
            account = AccountModule.requireActiveAccount().asGALSATOAccount(),
            addressId = newForm.addressId,
            usageForm = newForm,
        )
    }

    fun saveUsage() {
        viewModelScope.launch(context = Dispatchers.IO) {
            val usageForm = formData.value
            // Suspends until a non-null offer is available.
            val extensionOfferId = extensionOffer
                .filterNotNull()
                .map { it.id }
                .first()

            val result = try {
                try {
                    setLoading(true)
                    // Without a current account the update is skipped and the result is null.
                    currentAccount.firstOrNull()?.let { account ->
                        resetOnExit = false
                        updateExtensionOffer(
                            account = account.asGALSATOAccount(),
                            usageForm = usageForm,
                            extensionOfferId = extensionOfferId,
                        )
                    }
                } catch (e: Exception) {
                    resetOnExit = true
                    NetworkError
                }
            } finally {
                setLoading(false)
            }
            // Restore the original form on exit when the update was rejected or failed
            resetOnExit = result is PreviousOffer || result is NetworkError
            // A null result is emitted as well.
            _updateResultEvent.emit(result)
        }
    }

    /**
     * Writes the snapshot back through updateUsageForm, which reads originalFormData and so needs
     * init to have assigned it.
     */
    override fun onCleared() {
        if (resetOnExit) {
            updateUsageForm { originalFormData }
        }
    }
}
