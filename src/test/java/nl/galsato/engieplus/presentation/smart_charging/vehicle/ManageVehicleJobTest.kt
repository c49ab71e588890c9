/*
 * Removes a car through ManageVehicleViewModel after the smart-charging worker has synced it. The
 * test waits until the screen shows veh-1 as connected, deletes it, then waits for NoVehicle with
 * loading finished and checks that the server's vehicle list is empty.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle

import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.domain.smart_charging.model.VehicleState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ManageVehicleViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "remove a car": the manage screen shows the synced car and deletes it on the server. */
@RunWith(RobolectricTestRunner::class)
class ManageVehicleJobTest {

    @Test
    fun removingTheCarDeletesItOnTheServerAndShowsNoCar() {
        val activity = signIn()
        // The sync must run before the view model can show veh-1.
        runWorker<SmartChargingWorker>()
        val manage = ViewModelProvider(activity)[ManageVehicleViewModel::class.java]
        // The cast gives null until a Connected state appears, so await keeps waiting until the
        // synced car shows.
        val shown = await { manage.uiState.value.vehicleState as? VehicleState.Connected }
        assertEquals("veh-1", shown.vehicle.id)

        manage.deleteVehicle()
        // NoVehicle alone is not enough; loading must also have ended before the server is read.
        await { manage.uiState.value.vehicleState.takeIf { it == VehicleState.NoVehicle && !manage.uiState.value.isLoading } }
        // An empty JSON array means no vehicles remain; trim() drops surrounding whitespace.
        assertEquals("[]", weldatorGet("vehicles").trim())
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
