/*
 * Runs AppStartupRefreshWorker directly with TestListenableWorkerBuilder, against the test server,
 * for the signed-in account. The builder uses the app's own worker factory, and the input data is
 * built by AbstractAccountWorker from that account. The test checks that doWork succeeds and that
 * the dashboard outages stored in GlobalDatabase are exactly OUT-1 and OUT-2. The server is
 * started once per class.
 */
package nl.galsato.sync

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.work.AbstractAccountWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start-up refresh of the signed-in customer, run as WorkManager builds it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SyncJobTest {

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun startupRefreshBringsInTheOutagesForThisCustomer() {
        // Must come before requireActiveAccount, which needs a signed-in account.
        AppTestServer.signIn()
        val account = AccountModule.requireActiveAccount()
        // Blocks the test thread until doWork returns; the app's worker factory creates the worker
        // as the app itself would.
        val result = runBlocking(Dispatchers.Default) {
            TestListenableWorkerBuilder<AppStartupRefreshWorker>(app)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setInputData(AbstractAccountWorker.getRequiredWorkerData(account).build())
                .build()
                .doWork()
        }
        assertEquals(ListenableWorker.Result.success(), result)
        // OUT-2 is only sent for K1000001, the signed-in customer
        val ids = runBlocking { GlobalDatabase.instance.outages().getMessagesFlow("dashboard").first() }.map { it.id }
        assertEquals(listOf("OUT-1", "OUT-2"), ids.sorted())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
