/*
 * Signs in against the shared AppTestServer and runs RefreshEstimationCostsWorker once, then reads
 * what the worker stored in the account database for address "A-1". The worker is built with the
 * app's own WorkManager worker factory and with the input of the request the app would enqueue for
 * the active account, so it runs with the app's wiring. The server is started once before the
 * class and stopped after it.
 */
package nl.galsato.deposit_domain

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit check's estimation for each delivery address, refreshed by its worker from the server. */
@RunWith(RobolectricTestRunner::class)
class RefreshEstimationCostsJobTest {

    @Test
    fun theEstimationOfTheAddressIsStored() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AccountModule.requireActiveAccount()
        // The worker's suspend doWork is driven to completion here on Dispatchers.Default.
        val result = runBlocking(Dispatchers.Default) {
            TestListenableWorkerBuilder<RefreshEstimationCostsWorker>(app)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setInputData(RefreshEstimationCostsWorker.getOneTimeWorkRequest(account).workSpec.input)
                .build()
                .doWork()
        }
        assertEquals(ListenableWorker.Result.success(), result)
        // The !! makes the test fail at once if the worker stored no row for "A-1".
        val estimation = runBlocking { AbstractAccountDatabase.getInstance(app, account).estimationCostDao().getEstimationByAddress("A-1") }!!
        assertNull(estimation.error)
        // the two meters' deposits, 95 + 80
        assertEquals(175f, estimation.prepaymentAmountCurrent)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
