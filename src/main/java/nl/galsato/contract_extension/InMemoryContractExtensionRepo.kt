/*
 * Keeps contract-extension offers, per-address usage forms and fetched terms bodies in memory as
 * state flows that callers observe. Offers and usage forms are keyed by account, and each account
 * lazily gets its own flow that starts as an empty list. Terms bodies are keyed by URL. Setting
 * offers also rebuilds that account's usage forms and publishes address/offer-type pairs to
 * AddressDataProvider, so setUsageForm only has something to replace after setExtensionOffers has
 * run.
 */
package nl.galsato.contract_extension

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import nl.galsato.compose.addressswitcher.AddressDataProvider
import nl.galsato.compose.addressswitcher.OfferWithType
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.contract_extension.use_case.IsElectricitySingleRegister
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.models.GALSATOAccount

class InMemoryContractExtensionRepo @Inject constructor() : IContractExtensionRepo {

    @Inject
    lateinit var isElectricitySingleRegister: IsElectricitySingleRegister

    private val extensionOffers = ConcurrentHashMap<GALSATOAccount, MutableStateFlow<List<ExtensionOffer>>>(1)
    private val usageForms = ConcurrentHashMap<GALSATOAccount, MutableStateFlow<List<UsageForm>>>(1)
    private val termsMap = LinkedHashMap<String, MutableStateFlow<RequestState<String>>>()

    private fun getExtensionOffersFlow(account: GALSATOAccount)
            : MutableStateFlow<List<ExtensionOffer>> =
        extensionOffers.getOrPut(account) { MutableStateFlow(emptyList()) }

    private fun getUsageFormFlow(account: GALSATOAccount)
            : MutableStateFlow<List<UsageForm>> =
        usageForms.getOrPut(account) { MutableStateFlow(emptyList()) }

    override fun getExtensionOffers(account: GALSATOAccount): Flow<List<ExtensionOffer>> {
        return getExtensionOffersFlow(account)
    }

    /**
     * A null addressId matches an offer that has no targeted customer or address. Null is emitted
     * when no offer matches.
     */
    override fun getExtensionOffer(account: GALSATOAccount, addressId: String?): Flow<ExtensionOffer?> =
        getExtensionOffersFlow(account).map { offers ->
            offers.find { it.targetedCustomer?.address?.id == addressId }
        }

    override suspend fun setExtensionOffers(account: GALSATOAccount, offers: List<ExtensionOffer>) {
        getExtensionOffersFlow(account).emit(offers)
        // Forms are rebuilt with one per offer, which discards earlier edits. An offer without an
        // address gets an empty address id.
        getUsageFormFlow(account).emit(
            offers.map {
                UsageForm.fromExtensionOffer(
                    extensionOffer = it,
                    addressId = it.targetedCustomer?.address?.id.orEmpty(),
                    isElectricitySingleRegister = isElectricitySingleRegister
                )
            }
        )
        AddressDataProvider.extensionOffers.update {
            // The flag is true only for PRODUCT_SWITCH offers.
            offers.map { OfferWithType(it.targetedCustomer?.address?.id.orEmpty(), it.type == ExtensionOffer.Type.PRODUCT_SWITCH) }
        }
    }

    override suspend fun setExtensionOffer(id: String, account: GALSATOAccount, offer: ExtensionOffer) {
        val offers = getExtensionOffers(account).first()

        // An unknown id leaves the list unchanged. The state flow then emits nothing new, because
        // the new list equals the current one.
        val newOffers = offers.map { if (it.id == id) offer else it }

        getExtensionOffersFlow(account).emit(newOffers)
    }

    override fun getUsageForm(account: GALSATOAccount, addressId: String): Flow<UsageForm> =
        getUsageFormFlow(account).map { forms ->
            forms.find { it.addressId == addressId } ?: UsageForm(addressId = addressId)
        }


    override fun setUsageForm(account: GALSATOAccount, addressId: String, usageForm: UsageForm) {
        // Does nothing if the account has no flow yet or no form has this address id.
        usageForms[account]?.update { usages -> usages.map { if (it.addressId == addressId) usageForm else it } }
    }

    override fun setTermsBody(termsUrl: String, state: RequestState<String>) {
        // A new URL's flow already starts at the given state. The tryEmit always succeeds on a
        // state flow.
        val stateFlow = termsMap.getOrPut(termsUrl) { MutableStateFlow(state) }
        stateFlow.tryEmit(state)
    }

    override fun getTermsBody(termsUrl: String): Flow<RequestState<String>> {
        return termsMap.getOrPut(termsUrl) { MutableStateFlow(RequestState.Idle) }
    }

    override fun clearAllTerms() {
        // Resets each body to Idle instead of removing it, so existing collectors keep receiving
        // updates.
        termsMap.values.forEach { it.tryEmit(RequestState.Idle) }
    }

    override suspend fun clearExtensionOffer(account: GALSATOAccount) {
        // Only the offers are cleared. Usage forms and AddressDataProvider keep their previous
        // values.
        getExtensionOffersFlow(account).emit(listOf())
    }

    override fun hasExtensionOffer(account: GALSATOAccount): Flow<Boolean> {
        return getExtensionOffers(account).map { it.isNotEmpty() }
    }

}
