package nl.galsato.meterstands

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.MeterstandsAPI
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Entering a meter reading: the screen posts it for the address's conventional (gas) meter and the server holds it. */
@RunWith(RobolectricTestRunner::class)
class AddMeterstandsJobTest {

    @Test
    fun aGasReadingIsPostedAndTheServerHoldsIt() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, AddMeterstandsFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[AddMeterstandsViewModel::class.java]
        AppTestServer.idleUntil(15_000) { viewModel.gasMeter.value != null }
        assertEquals("871687140000000012", viewModel.gasMeter.value!!.ean)

        viewModel.gas.value = "7000"
        viewModel.send()
        AppTestServer.idleUntil(15_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bedankt voor het doorgeven van je meterstanden.", ShadowToast.getTextOfLatestToast())

        val held = runBlocking { MGW.getRetrofit().create(MeterstandsAPI::class.java).getMeterstands(listOf("871687140000000012")) }
        val today = DateTime.now().toString("yyyy-MM-dd")
        assertTrue(held.toString(), held.toString().contains("7000") && held.toString().contains(today))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
