/*
 * Tests the EV calculator's white-paper request on article "ART-4" against AppTestServer with a
 * signed-in customer. A SyncDataWorker run brings the customer and the article in, then
 * MeasuresActivity opens the article's detail. The test scrolls to the white-paper button and taps
 * it, waits until the customer's email shows in the sheet, and taps "Aanvraag verzenden".
 * whitePapers reads what the server holds under "ev_white_papers", so the last assertion expects
 * exactly one request carrying that email.
 */
package nl.galsato.advice.measures

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.google.gson.JsonObject
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.ev.R
import nl.galsato.sync.SyncDataWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An advice article with the EV calculator: its white-paper sheet is addressed to the signed-in customer and the request reaches the server. */
@RunWith(RobolectricTestRunner::class)
class EvWhitePaperJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theWhitePaperIsRequestedForTheCustomer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the sync brings the customer and the article in
        assertEquals(ListenableWorker.Result.success(), AppTestServer.runWorker<SyncDataWorker>())
        Robolectric.buildActivity(MeasuresActivity::class.java, MeasuresActivity.getStartDetailIntent(app, "ART-4")).setup()
        // The label comes from the ev module's strings, so the lookup follows the button's actual
        // text.
        val download = app.getString(R.string.calculator_button_whitepaper)
        compose.waitUntil(30_000) { compose.onAllNodesWithText(download).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the node into view before the click, since it can lie below the visible part of
        // the screen.
        compose.onNodeWithText(download).performScrollTo().performClick()
        // substring = true matches the email even where it sits inside a longer text node.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("jan.devries@example.nl", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Aanvraag verzenden").performClick()
        // Polls the server's held records for up to 10 seconds until the request has arrived.
        compose.waitUntil(10_000) { whitePapers().isNotEmpty() }
        assertEquals(listOf("jan.devries@example.nl"), whitePapers().map { it["email_address"]?.asString })
    }

    private fun whitePapers(): List<JsonObject> = AppTestServer.held("ev_white_papers")

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
