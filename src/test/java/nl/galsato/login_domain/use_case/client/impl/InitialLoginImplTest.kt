/*
 * Runs InitialLoginImpl on a repository that returns or throws one fixed answer. It uses
 * TestDispatchers, so every dispatcher is Unconfined and the work starts on the runBlocking
 * thread.
 */
package nl.galsato.login_domain.use_case.client.impl

import kotlinx.coroutines.runBlocking
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.login_domain.testing.TestDispatchers
import nl.galsato.login_domain.testing.httpError
import nl.galsato.login_domain.testing.loginRepository
import nl.galsato.login_domain.use_case.client.InitialLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class InitialLoginImplTest {

    private fun initialLogin(answer: Any) =
        InitialLoginImpl(loginRepository { _, _ -> answer }, TestDispatchers)

    @Test
    fun aKnownClientWithoutAccountMayCreateOne() = runBlocking {
        val response = InitialLoginResponse(null, "a@b.nl", "0201234567", "0612345678")
        val result = initialLogin(response)("K01234567", "1234AB", "1")
        // assertSame requires the success to wrap the repository's own response object.
        assertSame(response, (result as InitialLogin.Result.AccountCanBeCreated).response)
    }

    @Test
    fun serverRefusalsMapToTheirResults() = runBlocking {
        assertEquals(InitialLogin.Result.NoMatchingClient, initialLogin(httpError(404))("K01234567", "1234AB", "1"))
        assertEquals(InitialLogin.Result.AccountAlreadyExists, initialLogin(httpError(409))("K01234567", "1234AB", "1"))
        assertEquals(InitialLogin.Result.ServiceUnavailable, initialLogin(httpError(503))("K01234567", "1234AB", "1"))
        // 404, 409 and 503 each have their own result; 500, which has no case of its own here,
        // gives Error.
        assertEquals(InitialLogin.Result.Error, initialLogin(httpError(500))("K01234567", "1234AB", "1"))
    }
}
