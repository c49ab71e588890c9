package nl.galsato.engieplus

import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.data.smart_charging.settings.worker.UpdateSessionSettingsRequirementsWorker
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.domain.home.HomeScreenStatus
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryActivity
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryViewModel
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaMessage
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaUIState
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel.ChargeSchemaViewModel
import nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle.SmartChargingToggleViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Jobs of the GALSATO+ tab for a registered customer: the tab finds the smart-charging user, the
 * workers sync the car and its charge settings into the cache, and the smart-charging switch
 * changes the settings on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SmartChargingHomeJobsTest {

    @Test
    fun registeredHomeSyncsTheCarAndTheSwitchChangesTheServersSettings() {
        val activity = signIn()
        val home = ViewModelProvider(activity)[GALSATOPlusHomeViewModel::class.java]
        // no token is held yet: the tab fetches one, and the user id makes it the registered home
        await { home.state.value.status.takeIf { it == HomeScreenStatus.Registered } }

        assertEquals(ListenableWorker.Result.success(), runWorker<SmartChargingWorker>())
        assertEquals(ListenableWorker.Result.success(), runWorker<UpdateSessionSettingsRequirementsWorker>())
        val registered = ViewModelProvider(activity)[GALSATOPlusRegisteredHomeViewModel::class.java]
        val state = await { registered.uiState.value.takeIf { it.hasChargingSettings } }
        // the server's car is connected and smart charging is on
        assertFalse(state.showAddVehicleCard)
        assertFalse(state.showVehicleReconnectCard)
        assertFalse(state.isSmartChargingDisabled)

        val toggle = ViewModelProvider(activity)[SmartChargingToggleViewModel::class.java]
        await { toggle.uiState.value.takeIf { it.canBeToggled && it.isSmartChargingEnabled } }
        toggle.setSmartChargingEnabled(false)
        await { registered.uiState.value.takeIf { it.isSmartChargingDisabled } }
        assertEquals(false, weldatorGet("vehicles/veh-1/charge-settings").contains("\"isSmartChargingEnabled\":true"))
    }

    @Test
    fun chargeScheduleIsSavedOnTheServerAndAWrongOneIsRefused() {
        val activity = signIn()
        runWorker<SmartChargingWorker>()
        runWorker<UpdateSessionSettingsRequirementsWorker>()
        val schema = ViewModelProvider(activity)[ChargeSchemaViewModel::class.java]
        // the user edits before the settings have loaded
        schema.updateUIState(ChargeSchemaUIState(chargeGoal = 90))
        val loaded = await { schema.uiState.value.takeIf { it.chargeGoal == 80 && it.chargingMethod != null } }
        assertEquals(20, loaded.minimumChargeLevel)

        schema.updateSettings(loaded.copy(chargeGoal = 90, goalTime = "08:15"))
        // the car is charging in a session, so the screen says the change counts from the next one
        assertTrue(await { schema.uiState.value.message?.takeIf { !schema.uiState.value.isLoading } } is ChargeSchemaMessage.UpdatedDuringActiveSession)
        assertTrue(weldatorGet("vehicles/veh-1/charge-settings").contains("\"desiredBatteryLevel\":90"))

        // a minimum above the goal is refused by the server and the screen offers to try again
        schema.updateSettings(loaded.copy(chargeGoal = 10, minimumChargeLevel = 20))
        await { schema.uiState.value.message?.takeIf { it is ChargeSchemaMessage.Failed && !schema.uiState.value.isLoading } }
        assertTrue(weldatorGet("vehicles/veh-1/charge-settings").contains("\"desiredBatteryLevel\":90"))
        // the refused edits are still unsaved
        assertTrue(schema.uiState.value.hasChanges)
    }

    @Test
    fun historyShowsTheSyncedSessions() {
        signIn()
        runWorker<SmartChargingWorker>()
        val history = Robolectric.buildActivity(ChargingHistoryActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(history)[ChargingHistoryViewModel::class.java]
        val sessions = await { viewModel.uiState.value.chargingSessions?.takeIf { it.size == 2 } }
        assertEquals(setOf("ses-1", "ses-2"), sessions.map { it.id }.toSet())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
