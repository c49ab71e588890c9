/*
 * Fetches the banks offered for identity verification and starts a verification at a chosen bank,
 * returning the URL to open. Both calls wrap the API result in a Result. They rethrow coroutine
 * cancellation, and log and return any other exception as a failure.
 */
package nl.galsato.login_data.repository

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException

import nl.galsato.login_data.network.StartVerificationRequest
import nl.galsato.login_data.network.VerificationApi
import nl.galsato.login_data.network.VerificationReturnUrls
import nl.galsato.login_domain.model.AvailableBank
import nl.galsato.login_domain.repository.VerificationRepository

class VerificationRepositoryImpl(private val api: VerificationApi) : VerificationRepository {
    override suspend fun getAvailableBanks(): Result<List<AvailableBank>> {
        return try {
            // Each API entry is reduced to its id and name for the domain model.
            Result.success(api.getAvailableBanks().map { AvailableBank(it.id, it.name) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun startVerification(bank: AvailableBank): Result<Uri> {
        return try {
            val response = api.startVerificationTransaction(
                StartVerificationRequest(
                    chosenBankId = bank.id,
                    returnUrls = VerificationReturnUrls(
                        onSuccess = "galsato://idin/success",
                        onFailure = "galsato://idin/failure",
                    )
                )
            )

            // The URL from the response is wrapped as a Uri for the caller to open.
            Result.success(Uri.parse(response.authenticationReturnUrl))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

}
