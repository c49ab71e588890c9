/*
 * Asks the repository whether the username is taken for this customer number, zip code and house
 * number, and inverts the answer on the IO dispatcher.
 */
package nl.galsato.login_domain.use_case.client.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.client.CheckUsernameAvailability
import nl.galsato.shared.DispatcherProvider

/**
 * Success(true) when the username is still free; a failed check is a failed Result.
 */
class CheckUsernameAvailabilityImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val dispatchers: DispatcherProvider
) : CheckUsernameAvailability {
    override suspend fun invoke(
        customerNr: String,
        zipCode: String,
        houseNr: String,
        username: String
    ): Result<Boolean> = withContext(dispatchers.io) {
        // A true from isAccountTaken gives Success(false), and any exception becomes
        // Result.failure instead of being thrown.
        runCatching { !loginRepository.isAccountTaken(customerNr, zipCode, houseNr, username) }
    }
}
