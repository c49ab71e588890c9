/*
 * Runs CheckProspectCredentialsImpl on fakes: a fixed recaptcha token, fixed customer data, and a
 * LoginRepository that records each call in calls. The repository answers with the given login
 * value, or throws it when it is a Throwable. Each test then checks the LoginResult and which
 * repository calls were made.
 */
package nl.galsato.login_domain.use_case.account.impl

import kotlinx.coroutines.runBlocking
import nl.galsato.login_domain.testing.httpError
import nl.galsato.login_domain.testing.loginRepository
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckProspectCredentialsImplTest {

    private val tokens = AccessTokenResponse("Bearer", 3600, "access", "refresh")
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    private fun check(token: String?, login: Any, customerData: UserWithAddresses? = null) =
        CheckProspectCredentialsImpl(
            getRecaptchaToken = object : GetRecaptchaToken {
                override suspend fun invoke() = token
            },
            getCustomerData = object : GetCustomerData {
                override suspend fun invoke(tokenResponse: AccessTokenResponse) = customerData
            },
            doProspectLoginFactory = object : DoProspectLogin.Factory {
                override fun create(recaptchaToken: String) = DoProspectLogin(
                    loginRepository { method, args ->
                        calls += "$method ${args[0]} ${args[6]}"
                        login
                    },
                    recaptchaToken
                )
            }
        )

    @Test
    fun withoutRecaptchaTokenNoLoginIsSent() = runBlocking {
        assertEquals(LoginResult.RecaptchaFailed, check(null, tokens)("a@b.nl", "secret"))
        // The empty list shows the repository was never called.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun aProspectLogsInThroughTheNonCustomerCallWithTheToken() = runBlocking {
        // No customer data: the login worked, but there is nothing to show.
        assertEquals(LoginResult.NoContracts, check("token", tokens)("a@b.nl", "secret"))
        assertEquals(listOf("nonCustomerLogin a@b.nl token"), calls)
    }

    @Test
    fun aLockedAccountIsReported() = runBlocking {
        // A 401 whose JSON error is account_locked must map to AccountLocked.
        val locked = httpError(401, """{"error":"account_locked","error_description":"","hint":null,"message":""}""")
        assertEquals(LoginResult.AccountLocked, check("token", locked)("a@b.nl", "secret"))
    }
}
