/*
 * Brings the customer's yearly-statement periods in from the server by running only the MER step
 * of the data sync worker, then opens the periods screen and reads its view model. The worker is
 * built by WorkManager's test builder with the app's own worker factory and the active account's
 * input data, so sign-in must come first. The screen's view model is taken from the first fragment
 * of the sub activity.
 */
package nl.galsato.mer

import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.mer.presentation.overview.MerPeriodsFragment
import nl.galsato.mer.presentation.overview.MerPeriodsViewModel
import nl.galsato.shared.ui.SubActivity
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.sync.SyncDataWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The yearly-statement screen lists the customer's periods, which the data sync's MER step (its worker as WorkManager builds it) brings in from the server. */
@RunWith(RobolectricTestRunner::class)
class MerPeriodsJobTest {

    @Test
    fun periodsComeFromTheServer() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // the data sync's MER step (the whole sync also needs Firebase Messaging, not present here)
        runBlocking(Dispatchers.Default) {
            // updateMer is called directly instead of doWork, on Dispatchers.Default, so only the
            // MER step runs.
            TestListenableWorkerBuilder<SyncDataWorker>(app)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setInputData(AbstractAccountWorker.getRequiredWorkerData(AccountModule.requireActiveAccount()).build())
                .build()
                .updateMer()
        }
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, MerPeriodsFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[MerPeriodsViewModel::class.java]
        // Waits up to 15 s for both periods to arrive.
        AppTestServer.idleUntil(15_000) { viewModel.uiState.value.merItems.size == 2 }
        // The ids are sorted before comparing, so their order on the screen does not matter.
        assertEquals(listOf("MER-2023", "MER-2024"), viewModel.uiState.value.merItems.map { it.id }.sorted())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
