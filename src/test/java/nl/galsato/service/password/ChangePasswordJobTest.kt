/*
 * Drives the password change screen in a Robolectric activity against a test server that starts
 * and stops once per class, then checks the view model's form state and its one-shot events across
 * three update attempts. The first test needs a particular order. The customer signs in before the
 * activity is built. The fragment is found before its view model is fetched. The event collector
 * is launched before any updatePassword call, so the events list holds every event in the order it
 * came. The second test composes the screen on its own, with the state held outside the composable
 * and fed back through UpdateState actions, and counts the entries in its autofill tree.
 */
package nl.galsato.service.password

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.service.password.update.presentation.ChangePasswordFragment
import nl.galsato.service.password.update.presentation.ChangePasswordScreen
import nl.galsato.service.password.update.presentation.ChangePasswordUIAction
import nl.galsato.service.password.update.presentation.ChangePasswordUIState
import nl.galsato.service.password.update.presentation.ChangePasswordUIEvent
import nl.galsato.service.password.update.presentation.viewmodel.ChangePasswordViewModel
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Changing the password from the Manage tab, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    companion object {
        /**
         * Both hooks run once for the class, so every test here shares one server and whatever
         * state it keeps between tests.
         */
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `a weak new password is refused on the form, a wrong current one by the server, and a strong one is set`() {
        SignedInCustomer.signIn()
        // frames only as the clock moves: the spinner, left running once the password is changed, would keep the looper busy
        ShadowChoreographer.setPaused(true)
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), ChangePasswordFragment::class)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The fragment is fetched through await rather than read once after setup, and the view
        // model is taken from that fragment, so the test holds the same instance the screen uses.
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[ChangePasswordViewModel::class.java]
        val events = mutableListOf<ChangePasswordUIEvent>()
        // The collector runs on the main dispatcher and only appends, so events[0] is the first
        // event emitted and events[1] the second.
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiEvent.collect { events += it } }

        // The weak password is refused on the form alone: the error is in uiState as soon as the
        // call returns, and no event is emitted, because the first event awaited later is
        // OldPasswordFailed.
        viewModel.updatePassword("Zonnepaneel42", "zwak")
        assertEquals("Nieuw wachtwoord voldoet niet aan de eisen", viewModel.uiState.value.newPasswordError)

        // This new password passes the form, so the request reaches the server, and the server's
        // refusal of the current password comes back as the first event.
        viewModel.updatePassword("Windmolen42", "Zonnestraal#2026")
        assertEquals(ChangePasswordUIEvent.OldPasswordFailed, await { events.firstOrNull() })

        viewModel.updatePassword("Zonnepaneel42", "Windmolen#2025")
        // Success is awaited at index 1 because index 0 already holds the OldPasswordFailed from
        // the previous attempt.
        assertEquals(ChangePasswordUIEvent.Success, await { events.getOrNull(1) })
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun `typing a new password keeps one autofill entry for its field`() {
        // The test provides its own AutofillTree so it can count the entries the screen registers.
        val tree = AutofillTree()
        // The state lives outside the composition, so each assignment below recomposes
        // ChangePasswordScreen.
        var uiState by mutableStateOf(ChangePasswordUIState())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAutofillTree provides tree) {
                // Only UpdateState actions are applied to the held state; all other actions are
                // dropped.
                ChangePasswordScreen(uiState) { (it as? ChangePasswordUIAction.UpdateState)?.let { update -> uiState = update.newState } }
            }
        }
        for (typed in listOf("W", "Wi", "Win")) {
            uiState = uiState.copy(newPassword = typed)
            // Advancing the main looper by 100 ms after each value lets the recomposition for that
            // value run before the next one is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Three values were typed into one field, so a count of 1 shows the entry is kept per
        // field and not added per keystroke, which would give 3.
        assertEquals(1, tree.children.size)
    }
}
