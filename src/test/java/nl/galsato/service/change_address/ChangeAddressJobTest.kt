/*
 * Tests the move-house flow against the stub server, mostly by driving ChangeAddressViewModel
 * directly. open signs in, starts ChangeAddressFragment in a SubActivity, gets its view model and
 * collects its UI events into a list. The house number decides the metering-point answer: 10 gives
 * NewAddressPossible with electricity and gas, and 12 gives NewAddressNotPossible. moveContract
 * ends with a Result event, and the success flag tells a success from a failure. The last test
 * types into the Compose screen itself.
 */
package nl.galsato.service.change_address

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.compose.addressform.AddressFormData
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.service.change_address.presentation.ChangeAddressFragment
import nl.galsato.service.change_address.presentation.ChangeAddressUIEvent
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel
import nl.galsato.service.change_address.presentation.ProductSelection
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Moving house (Manage tab, "Verhuizen"): the new address's metering points and the move request. */
@RunWith(RobolectricTestRunner::class)
class ChangeAddressJobTest {

    companion object {
        /**
         * One server for all tests in the class; each test signs in again through open.
         */
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    /**
     * An empty rule, because Robolectric builds the activity; the rule only finds and drives the
     * Compose content that activity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Each call starts a fresh activity and collector and returns the view model with the live
     * event list that the collector keeps filling.
     */
    private fun open(): Pair<ChangeAddressViewModel, MutableList<ChangeAddressUIEvent>> {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(SubActivity::class.java, ChangeAddressFragment.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ChangeAddressFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[ChangeAddressViewModel::class.java]
        val events = mutableListOf<ChangeAddressUIEvent>()
        // Runs on the main dispatcher, so events are added only while the main looper is idled,
        // for example inside await.
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiEvent.collect { events += it } }
        return viewModel to events
    }

    /**
     * Replaces only newAddressFormData in the current state; street and city stay fixed, and the
     * zip code and house number choose the server's answer.
     */
    private fun ChangeAddressViewModel.enterNewAddress(zipCode: String, houseNumber: Int) = updateUiState(
        uiState.value.copy(newAddressFormData = AddressFormData(zipCode = zipCode, houseNumber = houseNumber, street = "Lange Voorhout", city = "Den Haag"))
    )

    @Test
    fun `an address with electricity and gas can take the contract, and the move is requested`() {
        val (viewModel, events) = open()
        viewModel.enterNewAddress("2511CV", 10)
        viewModel.checkMeteringPoints()
        assertEquals(ChangeAddressUIEvent.NewAddressPossible, await { events.firstOrNull() })
        // One EAN for each product at the new address, in the order the state holds them.
        assertEquals(listOf("871687120000000104", "871687140000000105"), viewModel.uiState.value.newAddressMeteringPoints.map { it.ean })

        // The product is chosen from the metering points found; with both an electricity and a gas
        // EAN this gives ELECTRICITY_GAS.
        viewModel.prefillProductSelection()
        assertEquals(ProductSelection.ELECTRICITY_GAS, viewModel.uiState.value.selectedProduct)
        // Both key dates lie in the future, the new one 14 days ahead and the current one 21,
        // which isChangeAddressPossible accepts.
        viewModel.updateUiState(viewModel.uiState.value.copy(newKeyDate = DateTime.now().plusDays(14), currentKeyDate = DateTime.now().plusDays(21)))
        assertTrue(viewModel.uiState.value.isChangeAddressPossible())
        viewModel.moveContract()
        // drop(1) skips the NewAddressPossible event already seen and waits for the Result of the
        // move.
        await { events.drop(1).firstOrNull { it == ChangeAddressUIEvent.Result } }
        assertTrue(viewModel.uiState.value.isSuccess)
    }

    @Test
    fun `an address without metering points can't take the contract, and a move without a key date fails`() {
        val (viewModel, events) = open()
        viewModel.enterNewAddress("2511CV", 12)
        viewModel.checkMeteringPoints()
        assertEquals(ChangeAddressUIEvent.NewAddressNotPossible, await { events.firstOrNull() })

        // No key dates are set in this test before the move is requested.
        viewModel.moveContract() // the server refuses a move with no arrival date
        await { events.firstOrNull { it == ChangeAddressUIEvent.Result } }
        // A failed move also sends Result, so only the flag shows that it failed.
        assertEquals(false, viewModel.uiState.value.isSuccess)
    }

    @Test
    fun `the new address form is valid only with a house number`() {
        val (viewModel, _) = open()
        // Zip code, street and city without a house number: validation must refuse this.
        viewModel.updateUiState(viewModel.uiState.value.copy(newAddressFormData = AddressFormData(zipCode = "2511CV", street = "Lange Voorhout", city = "Den Haag")))
        assertFalse(viewModel.validateAddressForm())
        viewModel.enterNewAddress("2511CV", 10)
        assertTrue(viewModel.validateAddressForm())
    }

    @Test
    fun `a letter typed after the new address's house number is left out`() {
        val (viewModel, _) = open()
        viewModel.updateUiState(viewModel.uiState.value.copy(newKeyDate = DateTime.now().plusDays(14), currentKeyDate = DateTime.now().plusDays(21)))
        // Sends the OnClick semantics action directly instead of simulating a touch, to move from
        // the start screen to the form.
        compose.onNode(hasText("Start") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasText("Volgende") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Takes the first text field labelled Huisnummer, in case more than one node matches.
        val houseNumber = compose.onAllNodes(hasSetTextAction() and hasText("Huisnummer")).onFirst()
        houseNumber.performTextInput("12")
        houseNumber.performTextInput("a")
        // After "12" and then "a" are typed, the field still holds only "12", so the letter was
        // dropped.
        houseNumber.assert(hasText("12"))
    }
}
