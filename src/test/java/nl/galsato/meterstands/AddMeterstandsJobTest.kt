/*
 * Goes through the meter-reading job end to end against the test server. The summary list is
 * loaded, a gas reading is entered and sent and found on the server. It then shows in the
 * refreshed list and is deleted through its row button, and a last send fails once the server is
 * stopped. Two sub activities are open at once, the list and the add screen, and each view model
 * is taken from its activity's first fragment. heldGasReadings asks the server directly through
 * the app's Retrofit instance, so the checks on what the server holds do not depend on the
 * screens.
 */
package nl.galsato.meterstands

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsViewModel
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.MeterstandsAPI
import nl.galsato.shared.network.models.ResourceStatus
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

/**
 * Entering a meter reading: the screen posts it for the address's conventional (gas) meter and the server holds it; the
 * list, refreshed after the supplier's readings, shows it with its delete button, which removes it from the server.
 */
@RunWith(RobolectricTestRunner::class)
class AddMeterstandsJobTest {

    @Test
    fun aGasReadingIsPostedListedAfterARefreshAndDeleted() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val list = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, MeterstandsFragment.getInstanceForSummary())).setup().get()
        val listModel = ViewModelProvider(list.supportFragmentManager.fragments.first())[MeterstandsViewModel::class.java]
        // The two meters of the signed-in address; the second is the gas meter, as the assertion
        // on gasMeter shows.
        val eans = arrayOf("871687120000000011", "871687140000000012")
        listModel.refresh(*eans)
        // Waits up to 15 s for the list's first summary load.
        AppTestServer.idleUntil(15_000) { listModel.summary.value.orEmpty().isNotEmpty() }

        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, AddMeterstandsFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[AddMeterstandsViewModel::class.java]
        AppTestServer.idleUntil(15_000) { viewModel.gasMeter.value != null }
        assertEquals("871687140000000012", viewModel.gasMeter.value!!.ean)

        viewModel.gas.value = "7000"
        viewModel.send()
        // Any toast ends the wait; its text then tells success from failure.
        AppTestServer.idleUntil(15_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bedankt voor het doorgeven van je meterstanden.", ShadowToast.getTextOfLatestToast())

        val held = heldGasReadings()
        // Today's date in the same yyyy-MM-dd form as the server's answer is searched for.
        val today = DateTime.now().toString("yyyy-MM-dd")
        // The reading is found by its value and today's date in the text of the server's answer;
        // that text is the failure message.
        assertTrue(held.toString(), held.toString().contains("7000") && held.toString().contains(today))

        // back in the list, which refreshes as it does on the add screen's result
        listModel.refresh(*eans)
        // The refresh is done once loadStatus reports SUCCESS, but the rows may still need
        // binding.
        AppTestServer.idleUntil(15_000) { listModel.loadStatus.value?.status == ResourceStatus.SUCCESS }
        val row = run {
            var found: View? = null
            val recycler = list.findViewById<RecyclerView>(R.id.recycler)
            AppTestServer.idleUntil(15_000) {
                // Scrolls to the last item on each try so the gas row gets bound; only attached
                // rows are the recycler's children.
                recycler.scrollToPosition(recycler.adapter!!.itemCount - 1) // the gas section comes last
                // A row matches when one of its direct TextViews reads 7000.
                found = recycler.children
                    .firstOrNull { (it as? ViewGroup)?.children?.any { v -> (v as? TextView)?.text?.toString() == "7000" } == true }
                found != null
            }
            // found is assigned inside the lambda, so Kotlin cannot smart-cast it and needs the
            // explicit cast.
            found as ViewGroup
        }
        // The delete button is found by its content description; single() requires exactly one in
        // the row.
        val delete = row.children.single { it.contentDescription == app.getString(R.string.views_remove) }
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // Deletion is confirmed on the server, not in the list.
        AppTestServer.idleUntil(15_000) { !heldGasReadings().toString().contains("7000") }

        // with the server out of reach, sending tells the user it failed
        AppTestServer.stop()
        // Sends again with the server stopped; only the failure toast ends this wait.
        viewModel.send()
        val failed = "Er is iets fout gegaan bij het doorgeven van de meterstanden. Probeer het later nog eens."
        AppTestServer.idleUntil(15_000) { ShadowToast.getTextOfLatestToast() == failed }
    }

    private fun heldGasReadings() =
        runBlocking { MGW.getRetrofit().create(MeterstandsAPI::class.java).getMeterstands(listOf("871687140000000012")) }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
