/*
 * Runs a contract extension flow driven by the active address id. Each address change is mapped to
 * that address's extension offer and usage form, and the other public flows are derived from the
 * offer: connection type, expiry text, settings and targeted customer. setSelectedProduct feeds
 * selectedProductId. The combine in selectedProduct looks that id up in the offer and, as a side
 * effect, writes the product's monthly price into depositAmount. send then needs the product id,
 * the offer, depositAmount and the usage form, so selectedProduct must have been collected after a
 * product was picked, or send reports an error.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.io.IOException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.network.ExtensionAPI
import nl.galsato.contract_extension.network.model.ContractExtension
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewState
import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings
import nl.galsato.contract_extension.use_case.DownloadTerms
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.network.MGW
import nl.galsato.shared.repositories.UserDataRepository
import org.joda.time.DateTime
import retrofit2.HttpException

@HiltViewModel
class StepsViewModel @Inject constructor(
    private val getContractExtensionSettings: GetContractExtensionSettings,
    private val downloadTerms: DownloadTerms,
    private val offerRepo: IContractExtensionRepo,
) : ViewModel() {
    private val user = UserDataRepository.userLiveData
    private val currentAddressFlow = AbstractApp.instance.activeAddressId.asFlow()
    @OptIn(ExperimentalCoroutinesApi::class)
    val extensionOffer = currentAddressFlow.flatMapLatest {
        offerRepo.getExtensionOffer(AccountModule.requireActiveAccount().asGALSATOAccount(), it)
    }

    fun setSelectedProduct(id: String?) {
        viewModelScope.launch {
            // selectedProductId is a StateFlow, so emit never suspends and an id equal to the
            // current one is not re-emitted.
            selectedProductId.emit(id)
        }
    }

    val connectionType = extensionOffer.map { offer ->
        offer?.targetedCustomer?.address?.connections?.firstOrNull()?.connectionType
    }

    val contractExtensionText = extensionOffer.filterNotNull().map { offer ->
        val settings = getContractExtensionSettings(offer)
        // The non-breaking space keeps day and month together on one line. A null date turns the
        // placeholder into an empty string.
        val date = DateTime.parse(offer.validUntil)?.let { dateTime ->
            dateTime.toString("dd\u00A0MMMM")
        }
        // Offers with an incentive use the incentive message. Either message has its "[DATE]"
        // placeholder replaced.
        val message = if (offer.hasIncentive()) {
            settings.expireMessageIncentive
        } else {
            settings.expireMessage
        }.replace("[DATE]", date ?: "")

        message
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val clientInformationText = currentAddressFlow.filterNotNull()
        .flatMapLatest {
            // This subscribes to getUsageForm separately from usageForm below, so each one
            // collects its own repo flow.
            offerRepo.getUsageForm(
                AccountModule.requireActiveAccount().asGALSATOAccount(),
                it
            )
        }
        .filterNotNull()
        .map { it.displayText }

    @OptIn(ExperimentalCoroutinesApi::class)
    val remoteContractExtension = extensionOffer.filterNotNull().map {
        getContractExtensionSettings(it)
    }

    private val selectedProductId = MutableStateFlow<String?>(null)

    /**
     * combine emits only once both a product id and an offer exist, and emits again when either
     * changes. An id that is not in the offer yields null and clears depositAmount.
     */
    val selectedProduct = combine(
        selectedProductId.filterNotNull(),
        extensionOffer.filterNotNull()
    ) { productId, offer ->
        val product = offer.products?.find {
            it.id == productId
        }
        depositAmount.value = product?.pricing?.total?.monthly?.proposed?.incVatRaw

        return@combine product
    }

    val targetedCustomer = extensionOffer
        .map { it?.targetedCustomer }

    val isMKB = this.user.map { user -> user?.isMKB == true }

    /**
     * Compose state written only by the selectedProduct combine. send treats null as "nothing to
     * send".
     */
    val depositAmount = mutableStateOf<Int?>(null)

    val areTermsAccepted = mutableStateOf(false)

    val api by lazy { MGW.getRetrofit().create(ExtensionAPI::class.java) }

    /**
     * There is no replay, so a collector that subscribes after send has started misses the states
     * emitted before it subscribed.
     */
    private val _sendState = MutableSharedFlow<RequestState<Int>>()

    val sendState = _sendState.asSharedFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val usageForm = currentAddressFlow.filterNotNull().flatMapLatest {
        offerRepo.getUsageForm(AccountModule.requireActiveAccount().asGALSATOAccount(), it)
    }

    fun send(contractOfferViewState: ConfirmContractOfferViewState? = null) {
        viewModelScope.launch {
            _sendState.emit(RequestState.Loading)

            // Any missing input ends the request with Error(null) right after Loading.
            val contractExtension =
                getContractExtension(contractOfferViewState) ?: return@launch _sendState.emit(
                    RequestState.Error(null)
                )

            val state = try {
                val response = api.extendContract(contractExtension)

                // Only 200, 201 and 202 count as success. Any other code becomes Error(null)
                // without an exception.
                when (val code = response.code()) {
                    200, 201, 202 -> RequestState.Success(code)
                    else -> RequestState.Error(null)
                }
            } catch (e: IOException) {
                // network error
                RequestState.Error(e)
            } catch (e: HttpException) {
                // server error
                RequestState.Error(e)
            }
            _sendState.emit(state)
        }
    }

    private suspend fun getContractExtension(contractOfferViewState: ConfirmContractOfferViewState? = null): ContractExtension? {
        val productId = selectedProductId.value ?: return null
        // This collects the cold extensionOffer chain again, subscribing to the repo anew, and
        // takes its first value, which may be null.
        val offer = extensionOffer.firstOrNull() ?: return null
        val amount = depositAmount.value ?: return null
        // usageForm.first() suspends until an address is set and the repo emits a form. It throws
        // if that flow completes without emitting.
        return ContractExtension.fromExtensionOffer(
            offer,
            productId,
            amount,
            usageForm.first(),
            contractOfferViewState
        )
    }

    fun loadTerms(url: String) {
        // This is fire-and-forget in viewModelScope, so the download is cancelled if the ViewModel
        // is cleared.
        viewModelScope.launch {
            downloadTerms(url)
        }
    }
}
