/*
 * Drives the solar quote flow against the test server. A sync worker run stores data for the
 * signed-in account, the compare screen for "A-1" opens, and the test waits until its child
 * fragment tagged "solar" is visible. It then requests a quote from that fragment, builds the
 * activity it started, presses send once the button is enabled, and expects exactly one held solar
 * quote, with zip code 3511AB.
 */
package nl.galsato.compare.solar

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.google.gson.JsonObject
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.AppTestServer.runWorker
import nl.galsato.compare.solar.ui.CompareSolarPanelsFragment
import nl.galsato.compare.solar.ui.SolarPanelsQuoteFragment
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.databinding.FragmentQuoteBinding
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.sync.SyncDataWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The roof scan: once the sync has stored the address's solar pre-check (READY), the compare screen turns to the solar view, whose quote request reaches the server. */
@RunWith(RobolectricTestRunner::class)
class RoofScanJobTest {

    @Test
    fun aReadyPreCheckOpensTheSolarViewAndItsQuoteReachesTheServer() {
        val account = AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The sync must succeed first, because the compare screen is expected to turn to the solar
        // view only from the pre-check data that the sync stores.
        assertEquals(ListenableWorker.Result.success(),
            runWorker<SyncDataWorker>(AbstractAccountWorker.getRequiredWorkerData(account).build()))
        app.activeAddressId.observeForever { } // as the insight tab's address indicator does
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, CompareFragment.newInstance("A-1"))).setup().get()
        // Takes the first fragment of the activity as the compare fragment that the start intent
        // opened.
        val compare = activity.supportFragmentManager.fragments.first() as CompareFragment
        AppTestServer.idleUntil { compare.childFragmentManager.findFragmentByTag("solar")?.isVisible == true }

        (compare.childFragmentManager.findFragmentByTag("solar") as CompareSolarPanelsFragment).quote(View(app))
        // Robolectric does not launch started activities by itself, so the intent the solar
        // fragment started for a result is read from the shadow and built into a new SubActivity.
        val quote = Robolectric.buildActivity(SubActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val form = quote.supportFragmentManager.fragments.first() as SolarPanelsQuoteFragment
        val binding = form.binding as FragmentQuoteBinding
        // The send button is expected to become enabled once the form is ready, and only then is
        // it clicked.
        AppTestServer.idleUntil { binding.btnSend.isEnabled }
        binding.btnSend.performClick()
        // Waits for the quote activity to finish before the server's held quotes are read.
        AppTestServer.idleUntil { quote.isFinishing }
        assertEquals(listOf("3511AB"), solarQuotes().map { it["zip_code"]?.asString })
    }

    /**
     * Returns what the test server holds under "solar_quotes".
     */
    private fun solarQuotes(): List<JsonObject> = AppTestServer.held("solar_quotes")

    /**
     * The test server starts once before the class's tests and stops after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
