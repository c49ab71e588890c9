/*
 * Tests the feedback flow under Robolectric with AppTestServer as the backend. The cases cover the
 * mode picker's result, that result reaching a fragment that launched the picker, the send use
 * case with no account, and a tip report that is first refused when blank and then posted and
 * acknowledged. The server starts once for the class, and the rule chain from AppTestServer.before
 * is given the compose rule and a sign-in block. Screens are opened with Robolectric and driven
 * through Compose nodes found by their visible text; heldReports reads back what the server
 * received.
 */
package nl.galsato.feedback

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.contact.feedback.CreateReportFragment
import nl.galsato.feedback.use_case.impl.SendFeedbackFormImpl
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Feedback from the contact screen: the mode picker, then the report that is posted to the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    /**
     * An empty compose rule launches no activity of its own, so each case builds its SubActivity
     * with Robolectric and the rule works on the Compose content that activity shows.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    /** Opens the screen as the app does; it shows once the active account has arrived. */
    private fun open(intent: Intent): SubActivity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        .also { compose.waitUntil(10_000) { it.supportFragmentManager.fragments.isNotEmpty() } }

    /** The reports the replacement server holds. */
    private fun heldReports(): List<JsonObject> = AppTestServer.held("feedback")

    /**
     * The click runs as a semantics action, and waitForIdle lets its effects settle before the
     * picker is checked for finishing with RESULT_START_TIP.
     */
    @Test
    fun pickingAnIdeaHandsTheTipModeBack() {
        val activity = open(FeedbackFragment.getIntent(ApplicationProvider.getApplicationContext<App>()))
        compose.onNodeWithText("Ik heb een idee").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
        assertEquals(FeedbackFragment.RESULT_START_TIP, shadowOf(activity).resultCode)
    }

    /** A screen that opens the picker through show and keeps the result code it gets back. */
    class PickerLauncher : Fragment() {
        /**
         * Stays null until a result arrives, so null means no result reached this fragment.
         */
        var resultCode: Int? = null

        /**
         * The override is deprecated in Fragment, so it carries the matching annotation.
         */
        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            this.resultCode = resultCode
        }
    }

    /**
     * Robolectric does not launch the picker that show requests, so the recorded intent is opened
     * by hand. The finished picker's result is then delivered back to the host, which must route
     * it to the launcher.
     */
    @Test
    fun theModePickedAfterShowReachesTheLaunchingScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val launcher = PickerLauncher()
        // commitNow attaches the launcher to the host before show uses it.
        host.supportFragmentManager.beginTransaction().add(launcher, null).commitNow()
        FeedbackFragment.show(launcher)
        val started = shadowOf(host).nextStartedActivityForResult
        val picker = open(started.intent)
        compose.onNodeWithText("Ik heb een idee").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(picker.isFinishing)
        // Robolectric matches the result to its request by the same intent that started the
        // picker, so that intent is passed back along with the picker's code and data.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(FeedbackFragment.RESULT_START_TIP, launcher.resultCode)
    }

    /**
     * All accounts of the app's type are removed, so GetActiveAccount finds none, and the Retrofit
     * factory only throws. The call must then return a failed Result rather than throw, since a
     * thrown exception would end the case before the assertion.
     */
    @Test
    fun sendingWithoutAnActiveAccountGivesAFailedResult() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val accountManager = AccountManager.get(app)
        accountManager.getAccountsByType("nl.galsato.engieapp.account").forEach { accountManager.removeAccountExplicitly(it) }
        val send = SendFeedbackFormImpl(app, GetActiveAccount(accountManager), object : AccountAuthenticatedRetrofit.Factory {
            override fun build(account: Account) = error("no account to build for")
        })
        val result = runBlocking { send(FeedbackForm(Tip, false, false, null, "Een donkere modus graag", emptyList())) }
        assertTrue(result.isFailure)
    }

    /**
     * A send with the field empty must show the required-field message and keep the screen open.
     * With the device online and text entered, the send must close the screen with RESULT_OK, show
     * the thanks toast, and leave one report of type idea on the server.
     */
    @Test
    fun aTipIsPostedAndTheScreenClosesWithThanks_aBlankOneIsRefused() {
        val activity = open(CreateReportFragment.getStartIntent(ApplicationProvider.getApplicationContext<App>(), Tip))
        compose.onNodeWithText("Verstuur melding").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Dit veld is verplicht om je melding te voltooien").assertExists()
        assertFalse(activity.isFinishing)

        // the device is online: Robolectric's active network has no capabilities by default
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // A fresh capabilities object with INTERNET is set on the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Matching on both a set-text action and the label picks the input field, not some other
        // node that shows the same text.
        compose.onNode(hasSetTextAction() and hasText("Je idee")).performTextInput("Een donkere modus graag")
        compose.waitForIdle()
        compose.onNodeWithText("Verstuur melding").performSemanticsAction(SemanticsActions.OnClick)
        // Gives the post and the closing up to 15 seconds.
        AppTestServer.idleUntil(15_000) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Bedankt voor je melding!", ShadowToast.getTextOfLatestToast())
        // single fails on zero or several reports, so the refused blank attempt must not have
        // posted anything.
        val report = heldReports().single()
        assertEquals("Een donkere modus graag", report["problem_description"].asString)
        assertEquals("idea", report["feedback_type"].asString)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
