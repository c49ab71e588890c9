package nl.galsato.login_data.use_case.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.login_data.network.VerificationApi
import nl.galsato.login_data.network.model.StartVerificationViaLetterRequest
import nl.galsato.login_domain.exception.AddressNotValidForProspectException
import nl.galsato.login_domain.use_case.verification.StartVerificationViaLetter

class StartVerificationViaLetterUsingMGW @Inject constructor(
    private val api: VerificationApi
) : StartVerificationViaLetter {

    /**
     * Failures are returned as a Result instead of being thrown. Cancellation is the one exception
     * that still propagates.
     */
    override suspend fun invoke(addressId: String): Result<Unit> = try {
        api.startVerificationViaLetter(StartVerificationViaLetterRequest(addressId)).run {
            // Any status from 200 through 299 inclusive counts as success. A 403 becomes a domain
            // error carrying the address id, and any other status becomes a generic failure.
            when (code()) {
                in 200..299 -> Result.success(Unit)
                403 -> Result.failure(AddressNotValidForProspectException(addressId))
                else -> Result.failure(IllegalStateException("The verification letter could not be requested."))
            }
        }
    } catch (e: Exception) {
        // Cancellation must propagate to the calling coroutine
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
