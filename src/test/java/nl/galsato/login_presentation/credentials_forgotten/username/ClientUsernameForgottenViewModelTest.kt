/*
 * Tests ClientUsernameForgottenViewModel with a StandardTestDispatcher installed as Main, so its
 * coroutines run only when the test advances the scheduler. A fake ForgotUsername records each
 * house number it is given. A house number that cannot be parsed must end in the failure event
 * without reaching the fake, and must leave the state not busy.
 */
package nl.galsato.login_presentation.credentials_forgotten.username

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.login_domain.use_case.client.ForgotUsername
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenUiEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ClientUsernameForgottenViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val sent = mutableListOf<Int>()

    private val viewModel = ClientUsernameForgottenViewModel(object : ForgotUsername {
        override suspend fun invoke(emailAddress: String, houseNumber: Int, zipCode: String): Result<Unit> {
            sent += houseNumber
            return Result.success(Unit)
        }
    })

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aHouseNumberThatIsNoNumberEndsInTheFailureScreen() = runTest(dispatcher) {
        viewModel.updateUiState(ClientUsernameForgottenUiState(emailAddress = "eva.jansen@example.nl", zipCode = "2511CV", houseNumber = "20."))
        // The collector is started and advanced to idle before submit, so it is already waiting
        // when the event is sent.
        val event = async { viewModel.uiEvent.first() }
        advanceUntilIdle()
        viewModel.submit()
        advanceUntilIdle()

        assertEquals(CredentialsForgottenUiEvent.OnConfirmFailure, event.await())
        // The empty list shows ForgotUsername was never called.
        assertTrue(sent.isEmpty())
        assertEquals(false, viewModel.uiState.busy)
    }
}
