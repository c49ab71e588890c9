/*
 * Pays invoice F2024-0013 through PayByIDealActivity against the SignedInCustomer server. It
 * checks the bank list and its order, then starts a payment with ING. ING must then come first in
 * the list, and the bank's page must redirect to a return link with status SUCCESS. That link is
 * delivered to the activity as a new intent, after which the work tagged with the invoice number
 * must appear in WorkManager.
 */
package nl.galsato.transactions.ui.ideal

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.TransactionsRepository
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Paying an invoice by iDEAL: the bank list, the bank's page and the result link back into the app. */
@RunWith(RobolectricTestRunner::class)
class PayByIDealJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `the chosen bank comes first next time, and the bank's return link shows the result and refreshes the invoice`() {
        SignedInCustomer.signIn()
        val app = RuntimeEnvironment.getApplication()
        // runBlocking makes sure the invoices are stored before the payment screen opens for one
        // of them.
        runBlocking { TransactionsRepository.updateTransactions(AccountModule.requireActiveAccount()) } // as the invoices list's refresh does
        val controller = Robolectric.buildActivity(PayByIDealActivity::class.java, PayByIDealActivity.getStartIntent(app, "F2024-0013")).setup()
        val banks = ViewModelProvider(controller.get())[BankListViewModel::class.java]
        // Waits until the bank list is non-empty; before any choice the order is ABN AMRO, ING,
        // Rabobank.
        val listed = await { banks.uiState.value.banks.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ABN AMRO", "ING", "Rabobank"), listed.map { it.name })

        banks.startIDealPayment("F2024-0013", listed.first { it.name == "ING" })
        // The bank's page is opened as an ACTION_VIEW intent, which Robolectric records instead of
        // launching.
        val bankPage = await { shadowOf(controller.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, bankPage.action)
        // The reordering happens after the choice, so the test polls until ING is first.
        assertEquals("ING", await { banks.uiState.value.banks.first().name.takeIf { it == "ING" } })

        // the bank sends the customer back to the app with the outcome
        val connection = java.net.URL(bankPage.dataString).openConnection() as java.net.HttpURLConnection
        // Redirects are off, so the Location header holds the return link; reading the header
        // opens the connection.
        connection.instanceFollowRedirects = false
        val returnLink = Uri.parse(connection.getHeaderField("Location"))
        // Delivers the return link while the activity is paused, then resumes it, as a browser
        // returning to the app would.
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, returnLink)).resume()
        assertTrue(returnLink.toString(), returnLink.getQueryParameter("status") == "SUCCESS")
        // the paid invoice is refreshed in the background
        await { WorkManager.getInstance(app).getWorkInfosByTag("F2024-0013").get().takeIf { it.isNotEmpty() } }
    }
}
