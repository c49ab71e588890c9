/*
 * Opens the solar panel onboarding screen for charging location loc-1 in a SubActivity, after
 * signing in and running the smart-charging and start-up workers. The test records the view
 * model's one-off events in a list and drives the form through setWattPeak and setOrientation.
 * After each change it waits for an event with loading finished, then reads the solar settings and
 * the vehicle's charge settings back from the server. The first change must give Created, and the
 * second, with zero watt peak, must give Failed and leave the stored orientation unchanged.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.engieplus.SignedInSmartCharging.weldatorGet
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingEvent
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingFragment
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel.SolarPanelOnboardingViewModel
import nl.galsato.shared.ui.SubActivity
import nl.galsato.sync.AppStartupRefreshWorker
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job "add solar panels": the onboarding stores the installation of the charging location and turns solar charging on. */
@RunWith(RobolectricTestRunner::class)
class SolarOnboardingJobTest {

    @Test
    fun onboardingCreatesTheInstallationAndARejectedOneFails() {
        signIn()
        // Both workers run before the screen opens, so the location and vehicle data it works with
        // are synced first.
        runWorker<SmartChargingWorker>()
        runWorker<AppStartupRefreshWorker>()
        val intent = SolarPanelOnboardingFragment.getStartIntent(ApplicationProvider.getApplicationContext(), "loc-1")
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.firstOrNull { it is SolarPanelOnboardingFragment } }
        val viewModel = ViewModelProvider(fragment)[SolarPanelOnboardingViewModel::class.java]
        val events = mutableListOf<SolarPanelOnboardingEvent>()
        // The collector runs on the fragment's lifecycle scope and appends every event in arrival
        // order, so events[0] and events[1] below belong to the first and second change.
        fragment.lifecycleScope.launch { viewModel.uiEvent.collect { events += it } }

        // the location has no installation yet: the update is refused and the app creates one
        viewModel.setWattPeak(3500f)
        viewModel.setOrientation(180)
        // The wait needs the event and the end of loading together, so the server has settled
        // before its settings are read.
        await { events.firstOrNull()?.takeIf { !viewModel.uiState.value.isLoading } }
        assertTrue(events.single() == SolarPanelOnboardingEvent.Created)
        // The watt peak of 3500 is stored as 3.5, that is 3500 / 1000.
        assertTrue(weldatorGet("charging-locations/loc-1/solar-settings").contains("\"solarMaxProduction\":3.5"))
        // Creating the installation also turned solar charging on for vehicle veh-1.
        assertTrue(weldatorGet("vehicles/veh-1/charge-settings").contains("\"isSolarChargingEnabled\":true"))

        // no power: the server refuses the change and the screen is told
        viewModel.setWattPeak(0f)
        viewModel.setOrientation(90)
        // The second event is awaited by index, because the first is still in the list.
        await { events.getOrNull(1)?.takeIf { !viewModel.uiState.value.isLoading } }
        assertTrue(events[1] is SolarPanelOnboardingEvent.Failed)
        // The stored orientation is still 180, not 90, so the refused change left the installation
        // as it was created.
        assertTrue(weldatorGet("charging-locations/loc-1/solar-settings").contains("\"solarOrientation\":180"))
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
