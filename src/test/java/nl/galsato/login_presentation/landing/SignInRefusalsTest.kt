/*
 * Drives the sign-in screen through the account authenticator with two refused attempts and checks
 * what the user is told each time. The intent that the authenticator returns for addAccount starts
 * the login activity. Each attempt sets username and password in the view model's UI state and
 * fires the Login action. It then waits for a fresh Success login state, hands that result back to
 * the activity and reads the first Dialog notification. The server is started once for the class
 * and stopped in the middle of the test, so the second attempt cannot reach it.
 */
package nl.galsato.login_presentation.landing

import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.login_presentation.landing.ui.LoginUIAction
import nl.galsato.login_presentation.landing.ui.LoginUINotification
import nl.galsato.shared.RequestState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sign-in screen refuses a wrong password, and tells when the server can't be reached; no account is stored. */
@RunWith(RobolectricTestRunner::class)
class SignInRefusalsTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aWrongPasswordAndAnUnreachableServerAreToldAndStoreNoAccount() {
        // Robolectric's application context, shared by the authenticator, the account lookup at
        // the end and the login activity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppTestServer.createProviders()
        // The authenticator answers addAccount with a bundle whose KEY_INTENT is the login
        // screen's intent; the !! fails the test if no intent comes back.
        val login = AppTestServer.askAuthenticator(app, AppTestServer.ACCOUNT_TYPE) {
            addAccount(it, AppTestServer.ACCOUNT_TYPE, "Bearer", null, Bundle())
        }.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        // The activity is only created, not resumed, because the test calls its handlers directly.
        val activity = Robolectric.buildActivity(LoginComposeActivity::class.java, login).create().get()
        val viewModel = activity.viewModel

        fun tryPassword(password: String): String {
            // The collector starts undispatched on Unconfined, so it is subscribed to
            // uiNotification before the Login action can emit anything.
            val told = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.uiNotification.filterIsInstance<LoginUINotification.Dialog>().first() }
            viewModel.uiState.update { it.copy(username = AppTestServer.CUSTOMER, password = password) }
            // The state before the attempt is kept so that the wait below, which compares by
            // identity (!==), does not accept the previous attempt's Success.
            val before = viewModel.loginState.value
            activity.handleUIAction(LoginUIAction.Login)
            AppTestServer.idleUntil { viewModel.loginState.value.let { it !== before && it is RequestState.Success } }
            // A refused login still reaches Success here; its data goes to handleLoginResult, and
            // the test then waits for the dialog that follows.
            activity.handleLoginResult((viewModel.loginState.value as RequestState.Success).data)
            AppTestServer.idleUntil { told.isCompleted }
            // The async job is already complete here, so runBlocking only unwraps its value.
            return runBlocking { told.await() }.message
        }

        assertEquals(
            "De combinatie van gebruikersnaam en wachtwoord is niet bekend. Heb je nog geen account? Maak deze dan hieronder eerst aan.",
            tryPassword("Zonnepaneel43")
        )
        // Stopping the shared server makes the next attempt fail on the connection, even though it
        // uses the right password.
        AppTestServer.server!!.stop()
        assertEquals(
            "Je bent niet verbonden met het internet. Controleer je internetverbinding en probeer het opnieuw.",
            tryPassword(AppTestServer.CUSTOMER_PASSWORD)
        )
        // Neither attempt may leave an account of this type in AccountManager.
        assertEquals(0, AccountManager.get(app).getAccountsByType(AppTestServer.ACCOUNT_TYPE).size)
        // The screen stays open for another try.
        assertFalse(activity.isFinishing)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
