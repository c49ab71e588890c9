/*
 * Sends a verification code from a letter for the active account through the MGW authenticated API
 * and wraps the response or any failure in a Result. The account is read first because the API
 * client is built per account. With no account, the call fails before any network work.
 */
package nl.galsato.login_data.use_case.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.login_domain.use_case.verification.SendVerificationCodeFromLetter
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.MGWAuthenticatedAPI
import nl.galsato.shared.network.models.SimpleResponse

class SendVerificationCodeFromLetterUsingMGW @Inject constructor(
    private val apiFactory: MGWAuthenticatedAPI.Factory,
    private val getActiveAccount: GetActiveAccount
) : SendVerificationCodeFromLetter {

    override suspend fun invoke(code: String): Result<SimpleResponse> {
        val account = getActiveAccount().firstOrNull()
            ?: return Result.failure(IllegalStateException("No active account"))
        // A new API client is built on every call from the account found above.
        val api = apiFactory.create(account.asAndroidAccount()).api
        return try {
            Result.success(api.verifyAddress(code = code))
        } catch (e: Exception) {
            // Cancellation must propagate to the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
