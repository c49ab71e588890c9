/*
 * Tests the Manage tab end to end on the shared stub server. After signing in, a SubActivity
 * hosting ServiceFragment is started, and its view model is awaited until it has a consumer state
 * with the customer id, the contract products and no address switcher. Then each service item is
 * clicked, to check which fragment class the activity it starts carries.
 */
package nl.galsato.service

import androidx.lifecycle.ViewModelProvider
import nl.galsato.service.models.ServiceItemType
import nl.galsato.shared.RequestState
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Manage tab: the customer's card and contract, and the screens its items open. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobTest {

    companion object {
        /**
         * One server for the whole class, started before and stopped after all its tests.
         */
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the tab shows the signed-in customer and contract, and its items open their screens`() {
        SignedInCustomer.signIn()
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), ServiceFragment::class)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val fragment = SignedInCustomer.await { activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().firstOrNull() }
        // Created with the fragment as owner, so this is the same view model instance the fragment
        // uses.
        val viewModel = ViewModelProvider(fragment)[ServiceViewModel::class.java]

        val state = SignedInCustomer.await { viewModel.uiState }
        assertEquals(ServiceUiState.ConsumerUiState::class, state::class)
        assertEquals("K1000001", state.userInfo.customerId)
        val contract = (viewModel.contractCard as RequestState.Success).data
        // products is multi-line text; only the part of each line before " (" is compared, so
        // "Stroom (…)" counts as "Stroom".
        assertEquals(listOf("Stroom", "Gas"), contract.products.lines().map { it.substringBefore(" (") })
        assertFalse(viewModel.showAddressSwitcher) // one delivery address

        val expected = mapOf(
            ServiceItemType.MANAGE_PAYMENTS to "nl.galsato.transactions.ui.invoice.TransactionsListFragment",
            ServiceItemType.MANAGE_PAYMENT_DETAILS to "nl.galsato.paymentmethod.PaymentMethodFragment",
            ServiceItemType.CHANGE_ADDRESS to "nl.galsato.service.change_address.presentation.ChangeAddressFragment",
            ServiceItemType.CHANGE_PASSWORD to "nl.galsato.service.password.update.presentation.ChangePasswordFragment",
            ServiceItemType.EXPORT_DATA to "nl.galsato.exportdata.ExportDataFragment",
            ServiceItemType.MANAGE_METERSTANDS to "nl.galsato.meterstands.list.MeterstandsFragment",
            ServiceItemType.ADD_METERSTANDS to "nl.galsato.meterstands.AddMeterstandsFragment",
        )
        // Each click starts an activity. nextStartedActivity takes the oldest recorded intent off
        // Robolectric's queue, so each item reads the fragmentClass extra of its own intent.
        val opened = expected.mapValues { (item, _) ->
            fragment.onItemClicked(item)
            shadowOf(activity).nextStartedActivity.getStringExtra("fragmentClass")
        }
        // The maps are compared whole, so one item that opens a different screen fails the test.
        assertEquals(expected, opened)
    }
}
