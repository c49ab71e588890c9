/*
 * Opens PaymentMethodFragment in a SubActivity against the server that SignedInCustomer starts for
 * the class. Each test drives the PaymentMethodViewModel directly, except for the Save button
 * click at the end of the second test. Results are checked in three places: the view model's
 * uiState, the activity finishing with a success toast, and the user record read back from the
 * server with serverGet. await is always paired with takeIf, so it waits for a non-null value and
 * returns it, which lets a test wait for the loaded or edited state and then assert on it.
 */
package nl.galsato.paymentmethod

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The payment-method screen (Manage tab, "Betaalgegevens") against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    /**
     * Not a rule by itself; it goes into the rule chain so that its order relative to sign-in is
     * fixed.
     */
    private val compose = createEmptyComposeRule()

    /**
     * The chain from AppTestServer.before wraps the compose rule and signs the customer in before
     * each test body runs.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { SignedInCustomer.signIn() }

    private fun openScreen(): Pair<FragmentActivity, PaymentMethodViewModel> {
        // The screen is started with the AppTheme_v5 theme.
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), PaymentMethodFragment::class, theme = R.style.AppTheme_v5)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // The fragment is added after setup returns, so the test waits until the fragment manager
        // holds it.
        val fragment = await { activity.supportFragmentManager.fragments.firstOrNull { it is PaymentMethodFragment } }
        // Fetched with the fragment as the store owner, so the test drives the instance kept in
        // that fragment's store.
        val viewModel = ViewModelProvider(fragment)[PaymentMethodViewModel::class.java]
        return activity to viewModel
    }

    @Test
    fun `the stored method and IBAN show, and a new IBAN is saved on the server and the screen closes`() {
        val (activity, viewModel) = openScreen()
        // The IBAN and the method may arrive separately; the test waits until both are filled.
        val shown = await { viewModel.uiState.value.takeIf { it.iban.isNotEmpty() && it.method.isNotEmpty() } }
        assertEquals("NL91ABNA0417164300", shown.iban)
        assertEquals("INC_22", shown.method)

        // the generic "INC" choice keeps the customer's own INC variant
        viewModel.updateUIState(shown.copy(iban = "NL20INGB0001234567", method = "INC"))
        // Waits until the new IBAN appears in uiState, then checks that the method "INC" was
        // turned back into the customer's "INC_22".
        val edited = await { viewModel.uiState.value.takeIf { it.iban == "NL20INGB0001234567" } }
        assertEquals("INC_22", edited.method)
        // A well-formed Dutch IBAN leaves no error.
        assertNull(edited.ibanError)

        viewModel.send()
        // send is asynchronous; the screen finishing marks that the save completed.
        await { activity.isFinishing.takeIf { it } }
        assertEquals(activity.getString(R.string.payment_method_update_success), ShadowToast.getTextOfLatestToast())
        // The server response is passed as the assertion message, so a failure prints the record
        // that was actually stored.
        assertTrue(SignedInCustomer.serverGet("api/v1/user"), SignedInCustomer.serverGet("api/v1/user").contains("NL20INGB0001234567"))
    }

    @Test
    fun `a foreign or malformed IBAN is refused before sending, and Opslaan keeps the old one`() {
        val (activity, viewModel) = openScreen()
        val shown = await { viewModel.uiState.value.takeIf { it.iban.isNotEmpty() } }
        val context = RuntimeEnvironment.getApplication()

        // A German IBAN is rejected only because it is not Dutch.
        viewModel.updateUIState(shown.copy(iban = "DE89370400440532013000"))
        assertEquals(context.getString(R.string.error_bank_account_not_nl), await { viewModel.uiState.value.ibanError })
        // Differs from the stored IBAN only in its last digit, so its check digits no longer hold.
        viewModel.updateUIState(shown.copy(iban = "NL91ABNA0417164301"))
        // The filter skips the error left over from the German IBAN, so the test waits for the new
        // error instead of returning the stale one.
        assertEquals(context.getString(R.string.error_bank_account_invalid), await { viewModel.uiState.value.ibanError?.takeIf { it != context.getString(R.string.error_bank_account_not_nl) } })

        compose.waitForIdle()
        // Tapping Save with the invalid IBAN in place must neither close the screen nor send the
        // IBAN to the server.
        compose.onNodeWithText(context.getString(R.string.btn_save)).performClick()
        compose.waitForIdle()
        assertTrue(!activity.isFinishing && !SignedInCustomer.serverGet("api/v1/user").contains("NL91ABNA0417164301"))
    }
}
