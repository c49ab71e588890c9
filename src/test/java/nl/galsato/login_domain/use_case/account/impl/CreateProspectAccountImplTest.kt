/*
 * Runs CreateProspectAccountImpl on a LoginRepository that always answers with one fixed value,
 * throwing it when it is a Throwable. The tests check how HTTP refusals and a missing recaptcha
 * token map to its Result.
 */
package nl.galsato.login_domain.use_case.account.impl

import kotlinx.coroutines.runBlocking
import nl.galsato.login_domain.testing.httpError
import nl.galsato.login_domain.testing.loginRepository
import nl.galsato.login_domain.use_case.account.CreateProspectAccount
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateProspectAccountImplTest {

    private fun create(token: String?, answer: Any) = CreateProspectAccountImpl(
        loginRepository { _, _ -> answer },
        object : GetRecaptchaToken {
            override suspend fun invoke() = token
        }
    )

    /**
     * Every test registers with the same ten fixed arguments, so only the repository answer and
     * the token vary.
     */
    private suspend fun CreateProspectAccountImpl.register() =
        this("a@b.nl", "Secret1!", "0612345678", "1234AB", "1", "", "An", "Jansen", "Utrecht", "Laan")

    @Test
    fun anEmailAddressInUseIsToldApartFromOtherRefusals() = runBlocking {
        assertEquals(CreateProspectAccount.Result.EmailAddressInUse, create("token", httpError(409)).register())
        // 409 is the only code told apart; 422 falls under the general refusal.
        assertEquals(CreateProspectAccount.Result.UnableToCreateAccount, create("token", httpError(422)).register())
    }

    @Test
    fun withoutRecaptchaTokenNoAccountIsMade() = runBlocking {
        // The repository would throw IllegalStateException if it were reached.
        assertEquals(CreateProspectAccount.Result.UnableToCreateAccount, create(null, IllegalStateException()).register())
    }
}
