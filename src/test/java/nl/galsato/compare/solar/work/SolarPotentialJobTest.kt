package nl.galsato.compare.solar.work

import nl.galsato.AppTestServer.runWorker
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.solar.SolarPotentialData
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
        val request = SolarPotentialWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount(), "871687120000000011")
        val result = runWorker<SolarPotentialWorker>(request.workSpec.input)
        val potential = MGW.getDefaultGson().fromJson(
            (result as ListenableWorker.Result.Success).outputData.getString("potential"), SolarPotentialData::class.java)
        assertEquals(listOf(780, 10), listOf(potential.annualSavingsCost, potential.solarPanelCount))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
