package nl.galsato.login_domain.use_case.client.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.client.InitialLogin
import nl.galsato.shared.DispatcherProvider
import retrofit2.HttpException

/**
 * Maps the initial-login answer: 404 no client for this combination, 409 an online account
 * exists already, 503 the service is down; anything else that fails is an Error.
 */
class InitialLoginImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val dispatchers: DispatcherProvider
) : InitialLogin {
    override suspend fun invoke(customerNr: String, zipCode: String, houseNr: String): InitialLogin.Result =
        withContext(dispatchers.io) {
            try {
                InitialLogin.Result.AccountCanBeCreated(loginRepository.initialLogin(customerNr, zipCode, houseNr))
            } catch (e: HttpException) {
                when (e.code()) {
                    404 -> InitialLogin.Result.NoMatchingClient
                    409 -> InitialLogin.Result.AccountAlreadyExists
                    503 -> InitialLogin.Result.ServiceUnavailable
                    else -> InitialLogin.Result.Error
                }
            } catch (e: Exception) {
                InitialLogin.Result.Error
            }
        }
}
