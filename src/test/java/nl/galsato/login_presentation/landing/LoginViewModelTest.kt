/*
 * Tests LoginViewModel with fakes that record every call as one string in calls: the two
 * credential checkers by name, local account creation as store and the credential update as
 * update. The client checker always answers ConnectionError and the prospect checker a chosen
 * result, so the recorded name shows which one ran. Main is a StandardTestDispatcher, so work
 * launched on it waits for advanceUntilIdle, while the injected TestDispatchers are Unconfined.
 */
package nl.galsato.login_presentation.landing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import nl.galsato.login_domain.testing.TestDispatchers
import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.login_presentation.landing.ui.LoginUIMode
import nl.galsato.outages_data.repository.IOutageRepository
import nl.galsato.shared.RequestState
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LoginViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    /**
     * This is a new list for each test, because JUnit builds a new instance for every test.
     */
    private val calls = mutableListOf<String>()

    private fun checker(name: String, result: LoginResult) = object : CheckCredentials {
        override suspend fun invoke(username: String, password: String): LoginResult {
            calls += "$name $username $password"
            return result
        }
    }

    /**
     * This repository never has an outage to show and ignores stores and deletes.
     */
    private val outages = object : IOutageRepository {
        override suspend fun storeOutage(message: OutageMessage) = Unit
        override fun getOutage(screen: String, address: AddressWithMeteringPoints?): Flow<OutageMessage?> = flowOf(null)
        override suspend fun deleteOutage(id: String) = Unit
        override suspend fun deleteAll() = Unit
    }

    /**
     * prospectResult defaults to WrongPassword, which the first test expects back unchanged.
     */
    private fun viewModel(prospectResult: LoginResult = LoginResult.WrongPassword) = LoginViewModel(
        TestDispatchers,
        checker("client", LoginResult.ConnectionError),
        checker("prospect", prospectResult),
        outages,
        object : CreateLocalAccount {
            override suspend fun invoke(account: GALSATOAccount, password: String, tokens: AccessTokenResponse, userWithAddresses: UserWithAddresses) {
                calls += "store ${account.name} $password"
            }
        },
        object : UpdateAccountCredentials {
            override suspend fun invoke(account: GALSATOAccount, password: String?, tokens: AccessTokenResponse?) {
                calls += "update ${account.name} $password"
            }
        },
    )

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theChosenUserTypeDecidesWhichCheckRunsAndItsResultIsReported() = runTest(dispatcher) {
        val viewModel = viewModel()
        // copy keeps the other fields, so only the user type, username and password change.
        viewModel.uiState.value = viewModel.uiState.value.copy(userType = UserType.PROSPECT, username = "jan@example.nl", password = "geheim")

        viewModel.checkCredentials()
        advanceUntilIdle()

        assertEquals(listOf("prospect jan@example.nl geheim"), calls)
        // assertSame requires the very LoginResult the prospect checker returned, wrapped in
        // Success; the client checker's ConnectionError would fail here.
        assertSame(LoginResult.WrongPassword, (viewModel.loginState.value as RequestState.Success).data)
        // Loading must be cleared once the check is done.
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun correctCredentialsCreateTheAccountOnLoginAndOnlyUpdateItInPasswordMode() = runTest(dispatcher) {
        val correct = LoginResult.CredentialsCorrect(
            "jan", "geheim", AccessTokenResponse("Bearer", 3600, "access", "refresh"),
            UserWithAddresses("42", null, null, null, null, null, null, null, null, null, null, deliveryAddresses = emptyList(), currentContract = null)
        )
        val viewModel = viewModel()

        viewModel.handleCorrectCredentials(correct, LoginUIMode.NormalLogin)
        advanceUntilIdle()
        // NormalLogin stores the account locally and reports AccountCreated.
        assertTrue((viewModel.loginState.value as RequestState.Success).data is LoginResult.AccountCreated)

        viewModel.handleCorrectCredentials(correct, LoginUIMode.UpdateProspectPassword)
        advanceUntilIdle()
        // UpdateProspectPassword only updates the stored credentials and reports
        // CredentialsUpdated.
        assertTrue((viewModel.loginState.value as RequestState.Success).data is LoginResult.CredentialsUpdated)

        // The order and the count show that each mode made exactly one call of its own kind.
        assertEquals(listOf("store jan geheim", "update jan geheim"), calls)
    }
}
