/*
 * Opens FeedbackFragment in SubActivity without a signed-in account and reads ContactViewModel's
 * tiles LiveData, a pair of opening hours and waiting times. The view model's repeating updates
 * run against the test server while the test polls for the expected waiting time. Content
 * providers are created before each test, and the server is started once per class.
 */
package nl.galsato.contact

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The contact screen's tiles: opening hours and waiting times fetched from the server. */
@RunWith(RobolectricTestRunner::class)
class ContactJobTest {

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    @Test
    fun tilesShowTheServersOpeningHoursAndWaitingTimes() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // allowNoAccount lets the screen open without a signed-in customer; this test never signs
        // in.
        val intent = SubActivity.getStartIntent(app, FeedbackFragment::class, allowNoAccount = true)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[ContactViewModel::class.java]

        val tiles = viewModel.getTilesInfo()
        // The empty observer keeps the LiveData active so that its value gets filled.
        tiles.observe(activity) {}
        viewModel.startRepeatingUpdates()
        // 4 consumers and 1 business caller wait, 90 s each
        var tries = 0
        // Worked example: 4 consumers × 90 s = 360 s. The loop tries at most 200 times, 20 ms
        // apart (about 4 s), idling the main looper so posted updates are delivered, and stops
        // early once 360 arrives. If 360 never arrives, the assertion below fails, or
        // tiles.value!! throws if the value is still null.
        while (tiles.value?.second?.customerWaitingTime != 360 && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Updates stop before the assertions, so no repeating work keeps running after the test.
        viewModel.stopRepeatingUpdates()
        val (openingHours, waitingTimes) = tiles.value!!
        assertEquals(360 to 90, waitingTimes.customerWaitingTime to waitingTimes.businessWaitingTime)
        // Only checks that the status is one of the two known words, not which one.
        assertTrue(openingHours.callcenter.status in setOf("open", "closed"))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
