/*
 * Runs the bank-verification flow for a signed-in prospect against the test server, from picking a
 * bank to the address being marked validated. The verification activity opens the bank's page as a
 * started activity. The test fetches that URL itself without following redirects and reads the app
 * link from the Location header. The link is resolved through the package manager and delivered to
 * the main activity, which starts the verification activity again to show the success screen.
 * Finally user data is refreshed and the active address is read from the account database.
 */
package nl.galsato.login_presentation.prospect.verification

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.BottomNavActivity
import nl.galsato.shared.UserType
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.UserDataRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A prospect verifies the address through iDIN: the bank sends the browser to galsato://idin/success, which the app opens. */
@RunWith(RobolectricTestRunner::class)
class IdinReturnJobTest {

    private val compose = createEmptyComposeRule()
    /**
     * Filled in by the rule's sign-in and used for the database read at the end.
     */
    private lateinit var account: android.accounts.Account

    /**
     * The rule chain from AppTestServer.before wraps the compose rule and runs the prospect's
     * sign-in.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { account = AppTestServer.signIn(AppTestServer.PROSPECT, AppTestServer.PROSPECT_PASSWORD, UserType.PROSPECT) }

    /**
     * The node needs both the text and a click action; its OnClick semantics action is then run
     * directly.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theBanksReturnLinkOpensTheSuccessScreenAndTheAddressIsVerified() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val idin = Robolectric.buildActivity(VerificationActivity::class.java, VerificationActivity.getStartIntent(app)).setup()
        // Waits up to 10 s for the bank list to come from the server before the picker is used.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("ABN AMRO")).fetchSemanticsNodes().isNotEmpty() }
        click("Kies je bank")
        click("ABN AMRO")
        click("Ga verder")
        // Lets the composition settle after the continue click, so the started-activity check
        // below can see the bank page start.
        compose.waitForIdle()
        var bankPage: Intent? = null
        // Polls the activity's shadow for up to 15 s and keeps the first started intent; each poll
        // takes the intent off the queue.
        compose.waitUntil(15_000) { shadowOf(idin.get()).nextStartedActivity?.also { bankPage = it } != null }
        // the bank's page opens once, also when the screen is built again (turned)
        idin.recreate()
        compose.waitForIdle()
        // After recreation nothing new has been started, so the bank page is not opened a second
        // time.
        assertNull(shadowOf(app).nextStartedActivity)

        // the browser: the bank's page verifies and sends it on to the app's link
        val page = URL(bankPage!!.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header carrying the app's own link stays
        // readable.
        page.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
        // The page answers with a redirect to the app's scheme, which is what the browser would
        // open.
        assertEquals("galsato://idin/success", link.dataString)

        // Android hands the link to the activity whose filter the manifest declares (single task: later intents arrive there)
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        // single() requires exactly one activity to resolve the link, and that activity must be
        // the main one.
        assertEquals(BottomNavActivity::class.java.name, target)
        // The shell starts with a copy of the link aimed explicitly at the resolved activity.
        val shell = Robolectric.buildActivity(BottomNavActivity::class.java, Intent(link).setClassName(app, target)).setup()
        // Takes every intent started so far; the one aimed at the main activity is delivered again
        // as a new intent, the way later links reach it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        shell.newIntent(started.single { it.component?.className == target })
        // The new intent makes the main activity start the verification activity; that intent is
        // picked from the started ones and used to build the screen.
        val result = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == VerificationActivity::class.java.name }
        Robolectric.buildActivity(VerificationActivity::class.java, result).setup()
        compose.onNodeWithText("Validatie gelukt!").assertExists()

        // Refreshing user data brings the address state from the server into the account database
        // before it is read.
        runBlocking { UserDataRepository.updateUser(app, account) }
        val address = runBlocking { AccountDatabase.getInstance(app, account).addresses().getActiveAddress() }
        assertTrue(address!!.isValidated())
    }

    companion object {
        /**
         * .let { } discards start()'s return value so the method returns Unit, as JUnit requires
         * of static lifecycle methods.
         */
        @BeforeClass @JvmStatic fun startServer() = AppTestServer.start().let { }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
