package nl.galsato.outages

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.outages_domain.work.UpdateOutagesWorker
import nl.galsato.shared.persistance.GlobalDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Outages: the refresh worker fills the local table from the server. */
@RunWith(RobolectricTestRunner::class)
class OutageJobTest {

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    // off the main thread, as WorkManager runs a CoroutineWorker (Room refuses the main thread)
    private fun refresh(customerId: String?): ListenableWorker.Result = runBlocking(Dispatchers.Default) {
        val app = ApplicationProvider.getApplicationContext<App>()
        TestListenableWorkerBuilder<UpdateOutagesWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setInputData(workDataOf("customerId" to customerId))
            .build()
            .doWork()
    }

    private fun storedIds(screen: String) = runBlocking {
        GlobalDatabase.instance.outages().getMessagesFlow(screen).first().map { it.id }.sorted()
    }

    @Test
    fun refreshStoresTheRunningOutagesForTheCustomerOrForEveryone() {
        assertEquals(ListenableWorker.Result.success(), refresh("K1000001"))
        // OUT-3 has ended, OUT-2 is for this customer only
        assertEquals(listOf("OUT-1", "OUT-2"), storedIds("dashboard"))

        // without a customer the table is replaced by the outages for everyone
        assertEquals(ListenableWorker.Result.success(), refresh(null))
        assertEquals(listOf("OUT-1"), storedIds("dashboard"))
    }

    @Test
    fun unreachableServerMakesTheRefreshRetry() {
        val down = StubServer.start(0, Paths.get("stubs/server/data.json"))
        System.setProperty("mgw.base.url", down.baseUrl())
        down.stop()
        try {
            assertEquals(ListenableWorker.Result.retry(), refresh("K1000001"))
        } finally {
            AppTestServer.server!!.pointAppHere()
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
