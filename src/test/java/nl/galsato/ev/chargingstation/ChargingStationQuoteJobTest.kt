/*
 * Requests a charging station quote through ChargingStationQuoteViewModel after
 * AppTestServer.signIn. The test polls until the form is prefilled from the customer's data, then
 * edits the form in place. A first requestQuote with missing fields must set error flags without
 * loading. A second, valid request must emit SuccessEvent on quoteRequestEvent. After that,
 * pressing back must finish the activity.
 */
package nl.galsato.ev.chargingstation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.galsato.AppTestServer
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteActivity
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteViewModel
import nl.galsato.ev.chargingstation.quote.model.ChargingStationUiState
import nl.galsato.ev.chargingstation.quote.model.QuoteData
import nl.galsato.ev.chargingstation.quote.usecase.SuccessEvent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job "ask for a charging station quote": the form starts from the customer's data and posts to the server. */
@RunWith(RobolectricTestRunner::class)
class ChargingStationQuoteJobTest {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun quoteIsPrefilledValidatedAndSent() {
        AppTestServer.signIn()
        val activity = Robolectric.buildActivity(ChargingStationQuoteActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChargingStationQuoteViewModel::class.java]
        var loaded: QuoteData? = null
        // idleUntil is given 10 000 ms and a check; loaded keeps the form once a Success state
        // with a first name appears.
        AppTestServer.idleUntil(10_000) {
            loaded = (viewModel.uiState.value as? ChargingStationUiState.Success)?.quoteData?.takeIf { it.firstName.isNotEmpty() }
            loaded != null
        }
        // If the wait ended without data, loaded is still null and !! throws, which fails the
        // test.
        val form = loaded!!
        assertEquals("Jan", form.firstName)
        assertEquals("0612345678", form.phoneNumber)
        assertEquals("3511AB", form.addressFormData.zipCode)

        // no salutation and a wrong e-mail address: the fields are marked and nothing is sent
        form.emailAddress = "jan.devries"
        // The call checks the form at once: right afterwards both error flags are set and
        // isLoading is still false.
        viewModel.requestQuote()
        assertTrue(form.genderError)
        assertTrue(form.emailAddressError)
        assertFalse(viewModel.isLoading)

        form.salutation = "Dhr."
        form.emailAddress = "jan.devries@example.nl"
        // The collector starts undispatched on Unconfined, so it is already waiting on
        // quoteRequestEvent before requestQuote runs.
        val result = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.quoteRequestEvent.first() }
        viewModel.requestQuote()
        // withTimeout fails the test if no event arrives within 10 seconds.
        assertEquals(SuccessEvent, runBlocking { withTimeout(10_000) { result.await() } })

        // back on the thank-you screen closes the flow instead of reopening the sent form
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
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
