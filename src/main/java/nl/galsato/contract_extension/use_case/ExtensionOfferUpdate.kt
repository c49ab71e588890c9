/*
 * Refreshes the stored extension offers for an Android account. An account-authenticated Retrofit
 * client fetches the offers, and the repository saves them under the account's converted GALSATO
 * form.
 */
package nl.galsato.contract_extension.use_case

import android.accounts.Account
import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.network.ExtensionAPI
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit

class ExtensionOfferUpdate @Inject constructor(
    private val contractExtensionRepo: IContractExtensionRepo,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) {
    suspend operator fun invoke(account: Account) {
        // Client setup sits outside the try, so a failure while building it reaches the caller.
        val retrofit = retrofitFactory.build(account)
        val api = retrofit.create(ExtensionAPI::class.java)
        try {
            val galsatoAccount = account.asGALSATOAccount()
            val offerResponse = api.getExtensionOffers()

            contractExtensionRepo.setExtensionOffers(galsatoAccount, offerResponse)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (e: Exception) {
            // Failures are ignored; the stored offers stay as they are
        }
    }
}
