/*
 * Sends contact data for the active account to the authenticated API and wraps the outcome in a
 * Result. The account is converted to an Android account to build the API client.
 */
package nl.galsato.compose.profile.data.datasource.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.compose.profile.data.datasource.RemoteContactDataSource
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.MGWAuthenticatedAPI
import nl.galsato.shared.persistance.models.ContactData

class RemoteContactDataSourceUsingMGW @Inject constructor(
    private val apiFactory: MGWAuthenticatedAPI.Factory,
    private val getActiveAccount: GetActiveAccount
) : RemoteContactDataSource {
    override suspend fun update(contactData: ContactData): Result<ContactData> {
        // Having no active account ends in a failure before any request is made.
        val api = getActiveAccount().firstOrNull()
            ?.asAndroidAccount()
            ?.let(apiFactory::create)
            ?.api
            ?: return Result.failure(IllegalStateException("No active account"))

        return try {
            Result.success(api.updateCustomer(contactData))
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates, and any other
            // exception becomes a failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
