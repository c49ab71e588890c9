/*
 * Follows the FAQ from the contact screen's view model through to FaqQuestionsActivity. Once a
 * user is set, the categories arrive as FaqCardUiState.Success. The first category then opens a
 * Compose screen where tapping a subject shows its questions. The rule chain wraps the empty
 * compose rule with a sign-in step, and the server starts once per class.
 */
package nl.galsato.contact

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.contact.faq.FaqCardUiState
import nl.galsato.contact.faq.FaqQuestionsActivity
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The contact screen's FAQ: the customer's categories from the FAQ server, then one level a screen. */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {

    /**
     * An empty compose rule is used because the activities are built by Robolectric here; the rule
     * only finds their Compose content.
     */
    private val compose = createEmptyComposeRule()

    /**
     * Hands the compose rule and a sign-in block to AppTestServer.before, which builds the chain
     * JUnit applies around each test.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun aCategoryOpensItsSubjectsAndThenTheirQuestions() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the contact screen's host, shown once the active account has arrived
        val host = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, FeedbackFragment::class)).setup().get()
        // Waits up to 10 000 ms for the host to add the contact screen's fragment before its view
        // model is fetched.
        compose.waitUntil(10_000) { host.supportFragmentManager.fragments.isNotEmpty() }
        val contact = ViewModelProvider(host)[ContactViewModel::class.java]
        // Dispatchers.IO keeps the suspend call to getUser off the main thread while runBlocking
        // waits for it.
        val user = runBlocking(Dispatchers.IO) { UserDataRepository.getUser(AccountModule.requireActiveAccount()) }
        contact.setUser(user)
        // The FAQ card is awaited only after the user has been set on the view model.
        AppTestServer.idleUntil(10_000) { contact.getFaqCardUiState() is FaqCardUiState.Success }
        val categories = (contact.getFaqCardUiState() as FaqCardUiState.Success).items
        // Category titles are carried in each item's question field.
        assertEquals(listOf("Mijn rekening", "Verhuizen"), categories.map { it.question })

        // get() is not needed here: setting up the activity is enough for its Compose content to
        // reach the rule.
        Robolectric.buildActivity(FaqQuestionsActivity::class.java, FaqQuestionsActivity.intent(app, categories.first())).setup()
        compose.onNodeWithText("Mijn rekening").assertExists()
        // The OnClick semantics action calls the click handler directly, without a touch gesture.
        compose.onNodeWithText("Termijnbedrag en jaarnota").performSemanticsAction(SemanticsActions.OnClick)
        // Lets recomposition settle before the next level's questions are checked.
        compose.waitForIdle()
        compose.onNodeWithText("Hoe pas ik mijn termijnbedrag aan?").assertExists()
        compose.onNodeWithText("Wanneer krijg ik mijn jaarnota?").assertExists()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
