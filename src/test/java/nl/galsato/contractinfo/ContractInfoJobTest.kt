/*
 * Opens the contract screen in a `SubActivity` against the shared signed-in-customer test server,
 * which is started once for the class and stopped after it. The test waits for the fragment, takes
 * its view model, waits for the first state that is not loading, and then checks the address, the
 * customer, the contract period, the yearly reading date, the monthly amount and the VAT switch.
 */
package nl.galsato.contractinfo

import androidx.lifecycle.ViewModelProvider
import nl.galsato.R
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.ui.SubActivity
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contract screen (Manage tab, contract card): the active address's contract, next yearly reading, monthly amount and tariffs. */
@RunWith(RobolectricTestRunner::class)
class ContractInfoJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the contract of the active address shows with prices incl VAT for a consumer, and the VAT switch toggles them`() {
        SignedInCustomer.signIn()
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), ContractInfoFragment::class, theme = R.style.AppTheme_v5)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        // `await` is used here to wait until its block yields a non-null value, then returns that
        // value.
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ContractInfoFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[ContractInfoViewModel::class.java]

        // Waits until loading has finished, so the assertions below never run against an empty
        // loading state.
        val shown = await { viewModel.uiState.value.takeIf { !it.isLoading } }
        assertEquals("A-1", shown.address?.address?.id)
        assertEquals("K1000001", shown.user?.customerId)
        // The contract period is shown as a range joined by " t/m ", and the actual text is
        // printed if this fails.
        assertTrue(shown.contractDuration, shown.contractDuration.contains(" t/m "))
        // the yearly reading's date and the monthly amount of both metering points
        assertTrue(shown.showNextMeterRequestDate())
        // The expected date is formatted with the same pattern and the default locale, so the
        // check does not depend on the month names of one language.
        assertEquals(DateTimeFormat.forPattern("d MMMM yyyy").print(LocalDate(2027, 1, 1)), shown.nextMeterRequestDate)
        assertEquals("€ 175,00 p/m", shown.prepayAmount)
        assertTrue(shown.showInclVat)
        // The VAT switch turns `showInclVat` from true, as first shown for a consumer, to false.
        viewModel.switchVat()
        assertEquals(false, viewModel.uiState.value.showInclVat)
    }
}
