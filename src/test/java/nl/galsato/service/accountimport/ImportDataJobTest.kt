/*
 * Runs the customer-imports-prospect-data flow against the stub server. It signs in, opens
 * ImportDataFragment in a SubActivity and drives LinkAccountViewModel directly while collecting
 * its UI events. A wrong password must give CredentialsFailed, and the right one
 * CredentialsSuccess with a token. Importing with that token must give AccountLinkSuccess and one
 * more delivery address on the server. After the user data is refreshed, the address switcher
 * sheet must list both address ids.
 */
package nl.galsato.service.accountimport

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.galsato.compose.addressswitcher.AddressSwitchDepositBottomSheetFragment
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.service.accountimport.readings.presentation.ImportDataFragment
import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIEvent
import nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Importing the data of the customer's earlier prospect account (Manage tab, "Gegevens overzetten"). */
@RunWith(RobolectricTestRunner::class)
class ImportDataJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    /**
     * Counts delivery_addresses in the user JSON the server now returns for the active account; it
     * is read before and after the import.
     */
    private fun deliveryAddresses() =
        JsonParser.parseString(SignedInCustomer.serverGet("api/v1/user")).asJsonObject.getAsJsonArray("delivery_addresses").size()

    @Test
    fun `wrong prospect credentials are refused, right ones move the prospect's address to the customer and into the address switcher`() {
        SignedInCustomer.signIn()
        val direction = AccountImportDirection.CustomerImportsProspectData
        val intent = ImportDataFragment.getStartIntent(RuntimeEnvironment.getApplication(), direction)
        val activity = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val fragment = await { activity.supportFragmentManager.fragments.filterIsInstance<ImportDataFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[LinkAccountViewModel::class.java]
        val events = mutableListOf<LinkAccountUIEvent>()
        // The collector runs on Dispatchers.Main, so events are added only while the main looper
        // is idled, as await does. Their list index is their order of arrival.
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiEvent.collect { events += it } }
        val before = deliveryAddresses()

        viewModel.checkCredentials(direction, "prospect@example.nl", "Prospect2025")
        // The first event, index 0, must be the refusal of the wrong password.
        assertEquals(LinkAccountUIEvent.CredentialsFailed, await { events.getOrNull(0) })

        viewModel.checkCredentials(direction, "prospect@example.nl", "Prospect2024")
        // The cast fails the test if the second event is anything other than CredentialsSuccess.
        val success = await { events.getOrNull(1) } as LinkAccountUIEvent.CredentialsSuccess
        viewModel.importData(direction, success.token)
        assertEquals(LinkAccountUIEvent.AccountLinkSuccess, await { events.getOrNull(2) })
        // The import must add exactly one address, for example 1 before and 2 after.
        assertEquals(before + 1, deliveryAddresses())

        // after the next sync of the user data the address switcher offers both addresses
        runBlocking { UserDataRepository.updateUser(activity, AccountModule.requireActiveAccount()) }
        // The sheet's activity is only recorded by Robolectric, so it is built below from that
        // recorded intent.
        activity.showAddressSwitcher()
        val sheet = Robolectric.buildActivity(BottomSheetFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val switcher = await { sheet.supportFragmentManager.fragments.filterIsInstance<AddressSwitchDepositBottomSheetFragment>().firstOrNull() }
        // takeIf returns null until two addresses are listed, so await keeps idling the looper
        // until then.
        val listed = await { switcher.viewModel.addresses.value?.takeIf { it.size == 2 } }
        // Compared as sets, so the order in which the switcher lists the addresses does not
        // matter.
        assertEquals(setOf("A-1", "A-2"), listed.map { it.addressId }.toSet())
    }
}
