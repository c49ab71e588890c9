/*
 * Loads the app through LoadingActivity against AppTestServer, then opens InsightDepositFragment
 * in a SubActivity. It waits until the card's subtitle has left its loading text and then draws
 * the whole window into a bitmap. The Choreographer is paused with a 16 ms frame delay, so frames
 * come only as runningFrames moves the looper clock forward. The rule chain signs in through
 * AppTestServer before each test, together with an empty Compose rule.
 */
package nl.galsato.deposit_presentation.check

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.loading.LoadingActivity
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The insight tab's deposit card, once it has faded into the colour of the customer's estimate, is drawn. */
@RunWith(RobolectricTestRunner::class)
class InsightDepositCardTest {

    /**
     * The empty rule launches no activity; the test builds its own activities with Robolectric.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    /**
     * Recurses into each child fragment manager, so a fragment nested at any depth is found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Runs the main looper with the clock moving (so that frames are drawn) until [done] holds. */
    private fun runningFrames(timeoutMillis: Long, done: () -> Boolean) {
        // The deadline uses wall-clock time, because idleFor moves only the looper's simulated
        // clock.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Each pass moves the simulated clock 100 ms, about six frames at 16 ms. The short
            // real sleep lets work on other threads, such as server calls, make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theCardIsDrawn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the start-up loading brings the estimation in
        // (its animation runs only as the clock moves)
        ShadowChoreographer.setPaused(true)
        // Frames fall every 16 ms of simulated time once the clock moves.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // The loading activity finishes when its start-up work is done; this waits up to 60
        // seconds.
        AppTestServer.idleUntil(60_000) { loading.isFinishing }
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, InsightDepositFragment::class)).setup().get()
        var subtitle: TextView? = null
        runningFrames(30_000) {
            subtitle = activity.supportFragmentManager.all().filterIsInstance<InsightDepositFragment>().firstOrNull()
                ?.view?.findViewById(R.id.subtitle)
            // The subtitle must be non-empty and different from the loading text. The last view
            // found is kept for the assertion below.
            subtitle?.text?.let { it.isNotEmpty() && it != app.getString(R.string.insight_deposit_subtitle_loading) } == true
        }
        assertNotEquals(app.getString(R.string.insight_deposit_subtitle_loading), subtitle!!.text.toString())

        val decor = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // window that was never laid out would have.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
