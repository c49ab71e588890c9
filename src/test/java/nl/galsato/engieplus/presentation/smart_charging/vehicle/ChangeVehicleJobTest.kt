/*
 * Replaces the synced car through the manage-vehicle screen and follows the flow through to the
 * connect screen's result. The rule chain signs in before each test and keeps the returned
 * activity as tab. The test starts ManageVehicleFragment from tab and builds the SubActivity host
 * from the recorded intent. It then drives the Compose buttons by their Dutch labels and the
 * car-selection view model directly. Replacement is checked on the server. The connect activity's
 * result is passed back to the host, whose own result must parse as a request to connect a
 * charging station.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.engieplus.SignedInSmartCharging.linkNewCar
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.FinishVehicleConnect
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.VehicleConnectionState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ManageVehicleFragment
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.StartManageVehicle
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.StartManageVehicleResult
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job "change the car": another car picked on the manage screen replaces the car on the server, and once it
 * is connected the caller is sent on to the charger that it still needs.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeVehicleJobTest {

    /**
     * An empty compose rule launches no activity; it finds the Compose content of the activities
     * the test builds itself.
     */
    private val compose = createEmptyComposeRule()
    private lateinit var tab: FragmentActivity

    /**
     * The lambda signs in, and tab is needed before the manage screen can be started from it.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { tab = SignedInSmartCharging.signIn() as FragmentActivity }

    @Test
    fun pickingAnotherCarReplacesTheCarOnTheServer() {
        // The sync has to run first so that vehicle veh-1 is known to the manage screen.
        runWorker<SmartChargingWorker>()
        ManageVehicleFragment.start(tab, "veh-1")
        // start only records an intent on tab's shadow, so the test builds the host activity from
        // that intent itself.
        val host = Robolectric.buildActivity(SubActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        // ifEmpty gives await null until the button's node exists, so the click below finds it.
        await { compose.onAllNodesWithText("Auto wijzigen").fetchSemanticsNodes().ifEmpty { null } }
        compose.onNodeWithText("Auto wijzigen").performClick()

        // The host's first fragment is now the car selection, and its view model makes the choice
        // as in CarSelectionTest.
        val cars = ViewModelProvider(host.supportFragmentManager.fragments.first())[CarSelectionViewModel::class.java]
        await { cars.state.value.brands.takeIf { it.isNotEmpty() } }
        cars.selectBrand("Tesla")
        await { cars.state.value.models.takeIf { it.isNotEmpty() } }
        cars.selectModel("Model 3")
        // The first car of the chosen model is the one picked.
        cars.selectCar(await { cars.state.value.cars.firstOrNull() })
        // the button lies below the small screen's fold: tapped as a screen reader does
        compose.onNodeWithText("Volgende stap").performSemanticsAction(SemanticsActions.OnClick)

        await { compose.onAllNodesWithText("Nieuwe auto koppelen").fetchSemanticsNodes().ifEmpty { null } }
        compose.onNodeWithText("Nieuwe auto koppelen").performSemanticsAction(SemanticsActions.OnClick)
        // Replacement is judged on the server: id veh-1 is gone and a vehicle of the new brand is
        // present.
        await { weldatorGet("vehicles").takeIf { !it.contains("\"veh-1\"") && it.contains("\"Tesla\"") } }

        // the new car is linked on the page that the connect flow opens; it can't start and stop
        // sessions, so the charger is next
        val flow = await { shadowOf(host).nextStartedActivityForResult?.takeIf { it.intent.component?.className == VehicleConnectActivity::class.java.name } }
        val connect = Robolectric.buildActivity(VehicleConnectActivity::class.java, flow.intent).setup().get()
        val viewModel = linkNewCar(connect)
        // Both conditions must hold together: the car is connected, and the view model flags that
        // a charging station is still required.
        val connected = await { viewModel.state.value.takeIf { it.vehicleConnectionState == VehicleConnectionState.Success && it.isChargingStationRequired } }
        // "Laadpaal koppelen", the button of the connected car
        connect.handleAction(FinishVehicleConnect(true, connected.vehicleId, connected.isChargingStationRequired))
        // The connect activity's result code and intent are handed to the host by hand, as the
        // system would deliver them.
        shadowOf(host).receiveResult(flow.intent, shadowOf(connect).resultCode, shadowOf(connect).resultIntent)
        assertTrue(host.isFinishing)
        // The host's result is parsed with StartManageVehicle, the same result contract its caller
        // uses, and the parsed value is ShowConnectChargingStation.
        assertEquals(StartManageVehicleResult.ShowConnectChargingStation, StartManageVehicle().parseResult(shadowOf(host).resultCode, shadowOf(host).resultIntent))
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
