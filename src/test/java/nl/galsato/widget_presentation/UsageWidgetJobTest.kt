/*
 * Tests the usage widget's configure screen as a launcher opens it, with the new widget id in
 * EXTRA_APPWIDGET_ID. With id 7, the test taps "Opslaan" once the signed-in state has reached the
 * screen. The screen must then finish with RESULT_OK, hand id 7 back and leave the customer's one
 * address chosen in its view model. Without the extra, the screen must close at once with
 * RESULT_CANCELED. AppTestServer runs for the whole class, and its rule chain wraps the compose
 * rule with a sign-in step.
 */
package nl.galsato.widget_presentation

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureActivity
import nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Placing the usage widget: its configure screen, as the launcher opens it for a new widget id. */
@RunWith(RobolectricTestRunner::class)
class UsageWidgetJobTest {

    /**
     * An empty rule, because the activity is launched by Robolectric.buildActivity rather than by
     * the rule. The rule only finds its composition.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    @Test
    fun configuringAWidgetStoresItsAddressAndHandsTheIdBack() {
        val intent = Intent(ApplicationProvider.getApplicationContext<App>(), UsageAppWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(UsageAppWidgetConfigureActivity::class.java, intent).setup().get()

        // the signed-in state reaches the screen after its first frame
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Opslaan").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Opslaan").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // first() returns the view model's current state once, taken from the same activity-scoped
        // ViewModelProvider the screen uses.
        val prefs = runBlocking { ViewModelProvider(activity)[UsageAppWidgetConfigureViewModel::class.java].uiState.first().prefs }
        // the customer's only address is chosen by itself
        assertEquals("A-1", prefs.addressId)
    }

    @Test
    fun withoutAWidgetIdTheScreenClosesUnconfigured() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The intent has no widget id extra, so setup alone is expected to finish the activity.
        val activity = Robolectric.buildActivity(UsageAppWidgetConfigureActivity::class.java,
            Intent(app, UsageAppWidgetConfigureActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
