/*
 * Orders charge cards through ChargingStationPassViewModel after signing in on the shared
 * AppTestServer. A collector started on the activity keeps the ui state flow active until the
 * form, prefilled from the customer's data, arrives. The test edits that form object in place and
 * collects each requestPass flow to a list. This shows that a request without any amount emits
 * nothing and marks an error, and that one card gives Loading then Success.
 */
package nl.galsato.ev.chargingstation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import nl.galsato.ev.chargingstation.pass.ChargingStationPassActivity
import nl.galsato.ev.chargingstation.pass.ChargingStationPassUiState
import nl.galsato.ev.chargingstation.pass.ChargingStationPassViewModel
import nl.galsato.shared.RequestState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job "order charge cards": the form starts from the customer's data, checks the amounts and posts the order. */
@RunWith(RobolectricTestRunner::class)
class ChargingStationPassJobTest {

    @Test
    fun passRequestNeedsACardOrDropletAndIsSent() = runBlocking {
        signIn()
        val activity = Robolectric.buildActivity(ChargingStationPassActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChargingStationPassViewModel::class.java]
        // the form fills while it is watched, as its screen does
        activity.lifecycleScope.launch { viewModel.uiState.collect() }
        // The state must be Success with a non-empty IBAN, which means the customer's data has
        // filled the form.
        val form = await { (viewModel.uiState.value as? ChargingStationPassUiState.Success)?.formData?.takeIf { it.iban.isNotEmpty() } }
        assertEquals("NL91ABNA0417164300", form.iban)
        // The form is changed in place, and requestPass reads these same fields.
        form.holderFullName = "J. de Vries"

        // neither a card nor a droplet: nothing is sent
        assertEquals(emptyList<RequestState<Unit>>(), viewModel.requestPass().toList())
        assertTrue(form.amountError)

        form.amountOfCards = 1
        // With one card the request passes, and the flow emits Loading then Success before
        // completing.
        assertEquals(listOf(RequestState.Loading, RequestState.Success(Unit)), viewModel.requestPass().toList())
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
