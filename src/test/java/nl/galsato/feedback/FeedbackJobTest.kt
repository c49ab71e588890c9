package nl.galsato.feedback

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feedback from the contact screen: the mode picker hands the chosen mode back to the contact screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    private val compose = createEmptyComposeRule()

    // signs in before the compose rule takes over the recomposer (the sign-in screen is Compose too)
    @get:Rule val rules: RuleChain = RuleChain
        .outerRule(object : ExternalResource() { override fun before() { AppTestServer.signIn() } })
        .around(compose)

    /** Opens the screen as the app does; it shows once the active account has arrived. */
    private fun open(intent: Intent): SubActivity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        .also { compose.waitUntil(10_000) { it.supportFragmentManager.fragments.isNotEmpty() } }

    @Test
    fun pickingAnIdeaHandsTheTipModeBack() {
        val activity = open(FeedbackFragment.getIntent(ApplicationProvider.getApplicationContext<App>()))
        compose.onNodeWithText("Ik heb een idee").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
        assertEquals(FeedbackFragment.RESULT_START_TIP, shadowOf(activity).resultCode)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
