/*
 * Drives the registration activity's car-selection view model against a stub server that is
 * started once for the class from a JSON data file. The test checks two things: that brands split
 * into connectable and not-connectable lists, and that picking a brand and then a model narrows
 * the choice to models and then to cars. waitFor runs posted main-looper work between checks.
 * stopServer also clears the three base-URL system properties after the server stops.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.nio.file.Paths
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Job "pick car brand, model and version" in the registration wizard, from the server's car list. */
@RunWith(RobolectricTestRunner::class)
class CarSelectionTest {

    @Test
    fun brandsModelsAndVersionsComeFromTheServersCarList() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CarSelectionViewModel::class.java]

        waitFor { viewModel.state.value.brands.isNotEmpty() && viewModel.state.value.brandsNotConnectable.isNotEmpty() }
        // connectable brands and not-connectable brands are kept apart
        assertEquals(listOf("Tesla", "Volkswagen"), viewModel.state.value.brands)
        assertEquals(listOf("Nissan"), viewModel.state.value.brandsNotConnectable)

        // Models only appear after a brand is chosen, and cars only after a model is chosen, so
        // each step waits for its list before the next selection.
        viewModel.selectBrand("Volkswagen")
        waitFor { viewModel.state.value.models.isNotEmpty() }
        assertEquals(listOf("ID.3"), viewModel.state.value.models)

        viewModel.selectModel("ID.3")
        waitFor { viewModel.state.value.cars.isNotEmpty() }
        assertEquals(listOf("CAR-1"), viewModel.state.value.cars.map { it.id })
    }

    /**
     * Polls done for up to 10 seconds, idling the Robolectric main looper and sleeping 20 ms
     * between tries. On timeout it returns without failing, so the assertion after it is what
     * reports that the list never filled.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0, Paths.get("stubs/server/data.json"))
            server.pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            listOf("mgw.base.url", "weldator.base.url", "digitalcx.base.url").forEach(System::clearProperty)
        }
    }
}
