/*
 * Runs the solar pre-check worker against the test server and checks that its verdict is written
 * to the account database. The test signs in and builds the worker from the same input its
 * one-time request carries. It then reads the custom value stored under the meter's pre-check key.
 * The class-level server start must come before any test, and signing in must come before
 * requireActiveAccount.
 */
package nl.galsato.compare.solar.work

import nl.galsato.AppTestServer.runWorker
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.repositories.SolarPotentialRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The solar pre-check worker (as WorkManager builds it) stores the server's verdict for the customer's meter. */
@RunWith(RobolectricTestRunner::class)
class PreCheckWorkerJobTest {

    @Test
    fun theMetersVerdictIsStored() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AccountModule.requireActiveAccount()
        // Passing the request's workSpec.input gives the worker exactly the data
        // getOneTimeWorkRequest puts in, so a change to that input shows up in this test.
        val result = runWorker<PreCheckWorker>(PreCheckWorker.getOneTimeWorkRequest(account).workSpec.input)
        assertEquals(ListenableWorker.Result.success(), result)
        // runBlocking is needed because getCustomValue is a suspend call. If nothing was written
        // under the key, stored is null and the pair below is (null, null).
        val stored = runBlocking {
            AbstractAccountDatabase.getInstance(app, account).customValues()
                .getCustomValue(SolarPotentialRepository.getKeyForPreCheck("871687120000000011"))
        }
        // Comparing value and status as one pair reports both in a single failure message.
        assertEquals("READY" to CustomValue.Status.DONE, stored?.value to stored?.status)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
