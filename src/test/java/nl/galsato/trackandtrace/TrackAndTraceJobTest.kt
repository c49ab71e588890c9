/*
 * Signs in as the onboarding customer "nieuweklant" on the test server and opens
 * TrackAndTraceFragment in a SubActivity. The first test reads the fragment's view model: five
 * cards with the third one current, its title and its button. It checks that the active address
 * makes the module show track and trace, and that TrackAndTraceInfoFragment.show starts an
 * activity that hosts the info page. The second test draws the page indicator onto a recording
 * Canvas and checks the count and centring of its dots. The await calls poll until their lambda
 * yields a non-null value.
 */
package nl.galsato.trackandtrace

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.views.DottedPageIndicator
import nl.galsato.shared.ui.SubActivity
import nl.galsato.trackandtrace.models.CardState
import nl.galsato.trackandtrace.ui.TrackAndTraceFragment
import nl.galsato.trackandtrace.ui.TrackAndTraceInfoFragment
import nl.galsato.trackandtrace.ui.TrackAndTraceViewModel
import nl.galsato.trackandtrace.utils.InfoHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Track and trace (the Inzicht tab of a customer whose metering points are in onboarding): the steps and the info page. */
@RunWith(RobolectricTestRunner::class)
class TrackAndTraceJobTest {

    /**
     * The server runs once for both tests; each test signs in again.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stop() = AppTestServer.stop()
    }

    @Test
    fun `a customer in onboarding sees the flow's steps up to the current one, whose button opens the info page`() {
        AppTestServer.signIn("nieuweklant", "Welkom2027")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, TrackAndTraceFragment::class)).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<TrackAndTraceFragment>().firstOrNull() }

        // ViewModelProvider on the fragment returns the instance already stored for it, so these
        // are the fragment's own pages.
        val viewModel = ViewModelProvider(fragment)[TrackAndTraceViewModel::class.java]
        val cards = await { viewModel.pages.value }
        // Two past steps, the current one and two future ones; currentPageIndex must point at the
        // Now card, index 2.
        assertEquals(listOf(CardState.Past, CardState.Past, CardState.Now, CardState.Future, CardState.Future), cards.map { it.state })
        assertEquals(2, viewModel.currentPageIndex)
        assertEquals("Opzeggen vorige energieleverancier", cards[2].title)
        // the Inzicht tab shows these steps instead of the insight screens for this address
        val address = runBlocking(Dispatchers.IO) {
            // Read on Dispatchers.IO while the test blocks; the !! fails the test when no active
            // address is stored.
            AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).addresses().getActiveAddress()
        }!!
        assertTrue(TrackAndTraceModule.shouldShowTrackAndTrace(app, address))

        // the current step's button opens the info page (BottomNavActivity, the tab's host, does so for SHOW_INFO_CONTENT)
        assertEquals(InfoHelper.info.startButton to "SHOW_INFO_CONTENT", cards[2].button?.let { it.text to it.action })
        // the host has no browser with custom tabs (Robolectric would connect their service with a null name)
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // Robolectric records the started activity instead of launching it, so the next line
        // builds the host from the recorded intent.
        TrackAndTraceInfoFragment.show(activity)
        val infoHost = Robolectric.buildActivity(SubActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits for the info fragment's view, since the fragment is added after the host activity
        // is set up.
        val info = await { infoHost.supportFragmentManager.fragments.filterIsInstance<TrackAndTraceInfoFragment>().firstOrNull()?.view }
        assertEquals(InfoHelper.info.title, info.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun `the dots under the steps, one per step, sit in the middle of the row`() {
        AppTestServer.signIn("nieuweklant", "Welkom2027")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, TrackAndTraceFragment::class)).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<TrackAndTraceFragment>().firstOrNull() }
        await { ViewModelProvider(fragment)[TrackAndTraceViewModel::class.java].pages.value }
        // Runs the pending main-thread work, so the indicator is laid out and has a width before
        // it is drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val indicator = activity.findViewById<DottedPageIndicator>(R.id.pager_indicator)
        val dots = mutableListOf<Float>()
        // Records the x of the centre of every circle the indicator draws; each dot is one circle.
        indicator.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { dots += cx }
        })
        assertEquals(5, dots.size)
        // The midpoint of the outer dots must lie within 1 px of the centre; for example, a 200 px
        // wide row puts it between 99 and 101.
        assertEquals(indicator.width / 2f, (dots.first() + dots.last()) / 2, 1f)
    }
}
