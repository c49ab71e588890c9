/*
 * Runs the smart-charging registration wizard against the shared AppTestServer. Each test signs
 * in, builds RegistrationActivity and calls its view model directly, then follows the activities
 * it starts through Robolectric shadows. Each test reads the server's copy back through
 * weldatorGet or AppTestServer.held to confirm what the app sent, instead of trusting the view
 * model state alone. One server serves the whole class: it is started before the first test and
 * stopped after the last.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.net.URL

import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.engieplus.SignedInSmartCharging.linkNewCar
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity
import nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsFragment
import nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsViewModel
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewModel
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectionState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserViewModel
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.VehicleConnectionState
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job "register for smart charging": the wizard posts the car and address, then the car is connected. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @Test
    fun registrationCreatesTheConnectionAndTheCarIsConnected() {
        signIn()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // the customer's one delivery address is picked for them
        val address = await { activity.viewModel.state.value.selectedAddress }

        // a car the server doesn't know: the creation fails and the wizard stays
        activity.viewModel.register(Car("Volkswagen", "ID.3", "Pro", "CAR-X"), address)
        // Waiting for busyRegistering to fall back to false marks the end of the failed attempt.
        // Only after that does a missing started activity show that the wizard stayed put.
        await { activity.viewModel.state.value.takeIf { !it.busyRegistering } }
        assertNull(shadowOf(activity).nextStartedActivity)
        // Still one vehicle on the server, so the refused creation added none.
        assertEquals(1, vehicles())

        activity.viewModel.register(Car("Volkswagen", "ID.3", "Pro", "CAR-1"), address)
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(VehicleConnectActivity::class.java.name, next.component?.className)
        // The accepted car raised the vehicle count from 1 to 2, and the wizard moved on to the
        // vehicle connect screen.
        assertEquals(2, vehicles())

        // the new car is linked on the page that the app opens in the browser
        val connect = Robolectric.buildActivity(VehicleConnectActivity::class.java, next).setup().get()
        val viewModel = linkNewCar(connect)
        await { viewModel.state.value.vehicleConnectionState as? VehicleConnectionState.Success }
        // Connection is confirmed on the server's record of the vehicle whose id the connect view
        // model reports.
        assertTrue(weldatorGet("vehicles/${viewModel.state.value.vehicleId}").contains("\"isConnected\":true"))
    }

    @Test
    fun rightAfterRegisteringTheHomeChargerIsConnectedToTheNewLocation() {
        // a new user: smart charging is ended first, so the registration's location has no charger yet
        val home = signIn()
        // requestRemove needs the contact id and e-mail loaded first, the same wait
        // RemoveUserJobTest makes.
        val remove = ViewModelProvider(home)[RemoveUserViewModel::class.java]
        await { remove.uiState.value.takeIf { it.contactId != null && it.email != null } }
        remove.requestRemove()
        await { remove.uiState.value.takeIf { it.isSuccess == true } }
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val address = await { activity.viewModel.state.value.selectedAddress }
        activity.viewModel.register(Car("Volkswagen", "ID.3", "Pro", "CAR-1"), address)
        // The wizard starts the car page for a result, so the test must answer it with
        // receiveResult before the wizard goes on.
        val carPage = await { shadowOf(activity).nextStartedActivityForResult }

        // the car is linked later; the new car can't start and stop sessions, so the charger is next
        await { activity.viewModel.state.value.takeIf { it.isChargingStationRequired } }
        // Returning RESULT_CANCELED from the car page leaves the car unlinked, and the wizard then
        // starts the charger screen for a result.
        shadowOf(activity).receiveResult(carPage.intent, Activity.RESULT_CANCELED, null)
        val next = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(ChargingStationConnectActivity::class.java.name, next.intent.component?.className)

        val connect = Robolectric.buildActivity(ChargingStationConnectActivity::class.java, next.intent).setup().get()
        val viewModel = ViewModelProvider(connect)[ChargingStationConnectViewModel::class.java]
        // ids is the whole connect state once chargingLocationId is set. Its userId and
        // chargingLocationId start the session below, and the location must already exist on the
        // server.
        val ids = await { viewModel.state.value.takeIf { it.chargingLocationId != null } }
        assertTrue(weldatorGet("charging-locations").contains("\"id\":\"${ids.chargingLocationId}\""))
        connect.weldatorConnectSession.startChargerConnectSession(ids.userId, ids.chargingLocationId!!)
        // Only a started activity that carries a data URI counts, because that URI is the linking
        // page the test then fetches over HTTP.
        val page = await { shadowOf(connect).nextStartedActivityForResult?.takeIf { it.intent.data != null } }
        assertTrue(URL(page.intent.dataString).readText().contains("Linked"))

        // back from the page: the finished session's charger is fetched, and the settings show it
        shadowOf(connect).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        // A separate settings screen in a SubActivity shows that the new connection reached the
        // settings view model, not only the connect screen.
        val settingsTab = SubActivity.getStartIntent(ApplicationProvider.getApplicationContext(), GALSATOPlusSettingsFragment::class)
        val host = Robolectric.buildActivity(SubActivity::class.java, settingsTab).setup().get()
        val fragment = await { host.supportFragmentManager.fragments.firstOrNull() as? GALSATOPlusSettingsFragment }
        val settings = ViewModelProvider(fragment)[GALSATOPlusSettingsViewModel::class.java]
        await { settings.uiState.value.takeIf { it.chargingLocationId == ids.chargingLocationId && it.isChargingStationConnected } }
        await { viewModel.state.value.chargingStationConnectionState as? ChargingStationConnectionState.Success }
    }

    @Test
    fun aCarThatCantBeConnectedIsReportedWithTheUsersEmailAddress() {
        signIn()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val cars = ViewModelProvider(activity)[CarSelectionViewModel::class.java]
        // "Meld auto aan" sends the report only when the user's e-mail address is valid
        await { cars.state.value.takeIf { it.isEmailValid && it.brandsNotConnectable.isNotEmpty() } }
        cars.selectBrandNotConnectable("Nissan")
        await { cars.state.value.modelsNotConnectable.takeIf { it.isNotEmpty() } }
        cars.selectModelNotConnectable("Leaf")
        cars.sendNotConnectableCar()
        await { cars.state.value.takeIf { it.notConnectableCarReported } }

        // single() fails unless the server held exactly one unsupported-vehicle report.
        val report = AppTestServer.held("unsupported_vehicles").single()
        // Each report field is read as a string, so the e-mail, brand and model are checked in one
        // list comparison.
        assertEquals(listOf("jan.devries@example.nl", "Nissan", "Leaf"), listOf("email_address", "car_brand", "car_model").map { report[it].asString })
    }

    /**
     * Counts the ids starting with veh- in the raw vehicles JSON by regex, without parsing it.
     * This gives the before and after counts of 1 and 2.
     */
    private fun vehicles() = Regex("\"id\":\"veh-").findAll(weldatorGet("vehicles")).count()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
