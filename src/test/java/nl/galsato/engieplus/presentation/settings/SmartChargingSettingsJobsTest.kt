/*
 * Runs the app signed in against the test server to check three settings jobs end to end. Workers
 * first sync the car and the charging locations into the cache. The screens then read that cache
 * through their view models, and each action is checked by the activity it starts or by what the
 * test server holds afterwards. The charger test walks the connect session: a cancelled page
 * offers a resume, and once the page has been loaded the same cancel counts as connected.
 */
package nl.galsato.engieplus.presentation.settings

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewModel
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectionState
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel.ChargeMethodViewModel
import nl.galsato.shared.ui.SubActivity
import nl.galsato.sync.AppStartupRefreshWorker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs behind the GALSATO+ settings: the settings screen, connecting the charging station, fast charging. */
@RunWith(RobolectricTestRunner::class)
class SmartChargingSettingsJobsTest {

    @Test
    fun settingsShowTheSyncedCarAndStationAndOpenTheChargerConnection() {
        signIn()
        runWorker<SmartChargingWorker>()
        runWorker<AppStartupRefreshWorker>() // syncs the charging locations
        // The settings fragment is hosted in a SubActivity chosen by fragment class, so the test
        // finds it in the host's fragment manager.
        val intent = SubActivity.getStartIntent(ApplicationProvider.getApplicationContext(), GALSATOPlusSettingsFragment::class)
        val host = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val fragment = await { host.supportFragmentManager.fragments.firstOrNull() as? GALSATOPlusSettingsFragment }
        val viewModel = ViewModelProvider(fragment)[GALSATOPlusSettingsViewModel::class.java]
        // Waits for the cached vehicle to reach the view model; the location and station flags are
        // read from that same state.
        val state = await { viewModel.uiState.value.takeIf { it.currentVehicle != null } }
        assertEquals("veh-1", state.currentVehicle?.id)
        assertEquals("loc-1", state.chargingLocationId)
        assertTrue(state.isChargingStationConnected)

        fragment.onItemClicked(GALSATOPlusSettingsAction.ShowConnectChargingStation)
        // The click is checked by the next activity the host started, without opening that
        // activity.
        assertEquals(ChargingStationConnectActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun anUnopenedChargerPageOffersToResumeAndOpeningItConnects() {
        signIn()
        runWorker<SmartChargingWorker>()
        runWorker<AppStartupRefreshWorker>() // syncs the charging locations
        val intent = ChargingStationConnectActivity.getStartIntent(ApplicationProvider.getApplicationContext())
        val connect = Robolectric.buildActivity(ChargingStationConnectActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(connect)[ChargingStationConnectViewModel::class.java]
        // The user and location ids come from the view model once the synced location is known;
        // both are needed to start a session.
        val ids = await { viewModel.state.value.takeIf { it.chargingLocationId != null } }

        // the user comes back without linking the charger: the session is offered again
        connect.weldatorConnectSession.startChargerConnectSession(ids.userId, ids.chargingLocationId!!)
        // Waits for the launched page that carries a data URI, which is the connect page opened
        // for a result.
        val page = await { shadowOf(connect).nextStartedActivityForResult?.takeIf { it.intent.data != null } }
        shadowOf(connect).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        // Cancelling without having loaded the page yields a resume state that carries the session
        // id.
        val resume = await { viewModel.state.value.chargingStationConnectionState as? ChargingStationConnectionState.ResumeSession }

        connect.weldatorConnectSession.resumeConnectSession(ids.userId, resume.sessionId)
        val again = await { shadowOf(connect).nextStartedActivityForResult?.takeIf { it.intent.data != null } }
        // Resuming opens the same page as the first start.
        assertEquals(page.intent.data, again.intent.data)
        // Reading the page URL visits it on the test server, so the next cancelled result is
        // expected to end in Success instead of a resume.
        URL(again.intent.dataString).readText()
        shadowOf(connect).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        await { viewModel.state.value.chargingStationConnectionState as? ChargingStationConnectionState.Success }
    }

    @Test
    fun fastChargingIsTurnedOnForTheActiveSession() {
        val activity = signIn()
        runWorker<SmartChargingWorker>()
        val method = ViewModelProvider(activity)[ChargeMethodViewModel::class.java]
        // The synced active session starts out as smart charging.
        assertEquals(ChargingMethod.SMART, await { method.uiState.value.method })

        method.updateMethod(ChargingMethod.FAST)
        await { method.uiState.value.takeIf { it.method == ChargingMethod.FAST && !it.isLoading } }
        // The server's active settings for session ses-2 must now hold a boostCharging entry.
        assertTrue(weldatorGet("sessions/ses-2/session-settings/active").contains("\"boostCharging\""))
    }

    companion object {
        /**
         * One server serves all tests of the class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
