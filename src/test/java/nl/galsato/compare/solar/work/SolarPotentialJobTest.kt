/*
 * Tests the solar potential worker in two ways. The first test decodes the worker's output data
 * with the app's default Gson into SolarPotentialData. The second checks that SolarSavingsInfo
 * reports the state of a work already queued under the same unique name. Both tests sign in
 * against a server started once per class. The second relies on ExistingWorkPolicy.KEEP, which
 * leaves the earlier work in place under the shared unique name.
 */
package nl.galsato.compare.solar.work

import nl.galsato.AppTestServer.runWorker
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.models.SolarSavingsInfo
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.work.SolarPotentialWorker as SharedSolarPotentialWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The roof scan's solar potential of a meter, fetched by its worker (as WorkManager builds it) and handed back as output. */
@RunWith(RobolectricTestRunner::class)
class SolarPotentialJobTest {

    @Test
    fun thePotentialOfTheMeterComesFromTheServer() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The request carries the active account and the meter's EAN as its input.
        val request = SolarPotentialWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount(), "871687120000000011")
        val result = runWorker<SolarPotentialWorker>(request.workSpec.input)
        // The cast to Success throws if the worker failed or asked for a retry, so such a result
        // surfaces as an exception rather than as an assertion message. The "potential" key holds
        // JSON, and 780 and 10 are the figures the test server serves for this meter.
        val potential = MGW.getDefaultGson().fromJson(
            (result as ListenableWorker.Result.Success).outputData.getString("potential"), SolarPotentialData::class.java)
        assertEquals(listOf(780, 10), listOf(potential.annualSavingsCost, potential.solarPanelCount))
    }

    @Test
    fun aNewLookAtThePotentialFollowsTheWorkStillQueuedForTheMeter() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val ean = "871687120000000011"
        // queued before the app was started again, and still waiting
        val earlier = OneTimeWorkRequestBuilder<SharedSolarPotentialWorker>().setInitialDelay(1, TimeUnit.HOURS).build()
        // result.get() blocks until the enqueue is recorded, so the observation below cannot race
        // it.
        WorkManager.getInstance(app).enqueueUniqueWork(SharedSolarPotentialWorker.getUniqueWorkName(
            AccountModule.requireActiveAccount(), ean), ExistingWorkPolicy.KEEP, earlier).result.get()

        var state: WorkInfo.State? = null
        // observeForever ties the observer to no lifecycle, so it stays registered for the rest of
        // the test.
        SolarSavingsInfo(ean).info.observeForever { state = it.state }
        // Waits up to 10 000 ms for the first emission. If none arrives, state stays null and the
        // assertion fails on null.
        AppTestServer.idleUntil(10_000) { state != null }
        assertEquals(WorkInfo.State.ENQUEUED, state)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
