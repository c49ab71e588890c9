/*
 * Declares the store for contract extension data, keyed by account. Offers, and whether one
 * exists, are read as Flows and written by suspend calls. Terms page bodies are kept per terms URL
 * together with their RequestState. Usage forms are kept per account and address id.
 */
package nl.galsato.contract_extension

import kotlinx.coroutines.flow.Flow
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.models.GALSATOAccount

interface IContractExtensionRepo {
    fun getExtensionOffers(account: GALSATOAccount): Flow<List<ExtensionOffer>>
    fun getExtensionOffer(account: GALSATOAccount, addressId: String?): Flow<ExtensionOffer?>
    suspend fun setExtensionOffers(account: GALSATOAccount, offers: List<ExtensionOffer>)
    suspend fun setExtensionOffer(id: String, account: GALSATOAccount, offer: ExtensionOffer)
    suspend fun clearExtensionOffer(account: GALSATOAccount)

    fun hasExtensionOffer(account: GALSATOAccount): Flow<Boolean>

    fun setTermsBody(termsUrl: String, state: RequestState<String>)
    fun clearAllTerms()
    fun getTermsBody(termsUrl: String): Flow<RequestState<String>>

    fun setUsageForm(account: GALSATOAccount, addressId: String, usageForm: UsageForm)

    fun getUsageForm(account: GALSATOAccount, addressId: String): Flow<UsageForm>
}
