/*
 * Sends the new bank account and payment method to the authenticated API on the IO dispatcher,
 * then writes the returned user into that account's local database. Both clients are built on each
 * call from factories keyed by the account. IO and HTTP errors give false, and any other error is
 * rethrown.
 */
package nl.galsato.paymentmethod.use_case.impl

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import nl.galsato.paymentmethod.use_case.UpdatePaymentInformation
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.network.MGWAuthenticatedAPI
import retrofit2.HttpException

class UpdatePaymentInformationImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val dbFactor: AccountDatabase.Factory,
    private val apiFactory: MGWAuthenticatedAPI.Factory,
): UpdatePaymentInformation {
    override suspend fun invoke(
        account: GALSATOAccount,
        bankAccount: String,
        paymentMethod: String,
    ): Boolean = withContext(dispatchers.io) {
        // The clients are created outside runCatching, so an error while building them propagates
        // instead of giving false.
        val api = apiFactory.create(account.asAndroidAccount()).api
        val database = dbFactor.create(account).db
        // runCatching also catches CancellationException, but it reaches the else branch and is
        // rethrown, so cancellation still propagates.
        runCatching {
            val user = api.changePaymentInfo(bankAccount, paymentMethod)
            // This runs only after the API call returns, so a failed request leaves the stored
            // user unchanged.
            database.users().updateUser(user)
        }.fold(
            onSuccess = {
                true
            },
            onFailure = { throwable ->
                // Network and HTTP errors report failure, anything else is rethrown
                when(throwable) {
                    is IOException, is HttpException -> false
                    else -> throw throwable
                }
            },
            )
    }
}
