/*
 * Tests the advice tab and the interest wizard against AppTestServer, with a rule chain around an
 * empty compose rule that signs in before each test. The first test opens AdviceFragment in a
 * SubActivity, fetches its AdviceViewModel and waits for the state to leave Idle before checking
 * it is the client state. The second opens the wizard with an area the server rejects, taps
 * "Klaar" and checks the wizard has not finished after a bounded wait. The server starts once
 * before the class and stops after it.
 */
package nl.galsato.advice

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.advice.home.AdviceScreenUiState
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.home.wizard.InterestWizardActivity
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The advice tab for the signed-in customer shows the client's advice (not the prospect's teaser). */
@RunWith(RobolectricTestRunner::class)
class AdviceJobTest {

    private val compose = createEmptyComposeRule()

    /**
     * Sign-in is part of the rule chain, so every test starts with an active account.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theCustomerGetsTheClientsAdvice() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, AdviceFragment::class)).setup().get()
        // The fragment is the owner, so the provider returns the instance stored for that fragment
        // rather than creating one.
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[AdviceViewModel::class.java]
        // Waits up to 15 seconds; Idle is the state before any result has come in.
        compose.waitUntil(15_000) { viewModel.uiState != AdviceScreenUiState.Idle }
        assertEquals(AdviceScreenUiState.ClientState, viewModel.uiState)
    }

    @Test
    fun theInterestWizardStaysOpenWhenTheServerRejectsTheChoices() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // an area that the server no longer offers: it answers the save with 400
        val intent = InterestWizardActivity.getStartIntent(app, listOf(InterestArea(null, "sauna", "Sauna")), true)
        val wizard = Robolectric.buildActivity(InterestWizardActivity::class.java, intent).setup().get()
        compose.onNodeWithText("Klaar").performClick()
        // The finish is not expected to happen, so the wait ends on a 3-second deadline, after
        // which the assertion checks the wizard is still open.
        val end = System.currentTimeMillis() + 3_000
        AppTestServer.idleUntil { wizard.isFinishing || System.currentTimeMillis() > end }
        assertFalse(wizard.isFinishing)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
