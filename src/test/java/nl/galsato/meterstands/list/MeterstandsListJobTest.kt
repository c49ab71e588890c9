/*
 * Opens the meter-readings summary on a signed-in account, asks its view model to refresh two
 * meters as pull-to-refresh would, and checks the summary against the server's newest values. The
 * view model comes from the sub activity's first fragment.
 */
package nl.galsato.meterstands.list

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The meter-readings list: a refresh (as pull-to-refresh does) brings the server's newest reading of each register. */
@RunWith(RobolectricTestRunner::class)
class MeterstandsListJobTest {

    @Test
    fun aRefreshShowsTheNewestReadings() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, MeterstandsFragment.getInstanceForSummary())).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[MeterstandsViewModel::class.java]
        viewModel.refresh("871687120000000011", "871687140000000012")
        // 6168 is taken as the sign that the refreshed summary is in; the other two values must
        // then be in the same summary.
        AppTestServer.idleUntil(15_000) { viewModel.summary.value?.map { it.value }?.contains(6168) == true }
        val values = viewModel.summary.value!!.map { it.value }
        // The list itself is the failure message, so a mismatch shows which values arrived.
        assertTrue(values.toString(), values.containsAll(listOf(11910, 9410, 6168)))
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
