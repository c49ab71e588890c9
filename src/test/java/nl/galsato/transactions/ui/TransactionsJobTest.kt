/*
 * Walks through the invoices list against the SignedInCustomer server. A refresh must list three
 * invoices. Paying F2024-0013 starts PayByIDealActivity, and payAtTheBank pays with the first bank
 * by requesting the bank's page without following its redirect. After a pause and resume, the list
 * must show that invoice as PAID. The toolbar's back arrow must then finish the activity.
 */
package nl.galsato.transactions.ui

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.service.SignedInCustomer
import nl.galsato.service.SignedInCustomer.await
import nl.galsato.shared.ui.SubActivity
import nl.galsato.transactions.ui.ideal.PayByIDealActivity
import nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel
import nl.galsato.transactions.ui.ideal.check.viewmodel.CheckIDealTransactionViewModel
import nl.galsato.transactions.ui.invoice.TransactionsListFragment
import nl.galsato.transactions.ui.invoice.adapters.TransactionAdapter
import nl.galsato.transactions.ui.invoice.viewmodels.TransactionsListViewModel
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

/** Invoices and paying one by iDEAL (Manage tab, "Facturen en betalingen"), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInCustomer.startServer()
        @AfterClass @JvmStatic fun stop() = SignedInCustomer.stopServer()
    }

    @Test
    fun `a refresh lists the server's invoices, and after paying one the list checks it and shows it paid`() {
        SignedInCustomer.signIn()
        val intent = SubActivity.getStartIntent(RuntimeEnvironment.getApplication(), TransactionsListFragment::class)
        val controller = Robolectric.buildActivity(SubActivity::class.java, intent).setup()
        val fragment = await { controller.get().supportFragmentManager.fragments.filterIsInstance<TransactionsListFragment>().firstOrNull() }
        val viewModel = ViewModelProvider(fragment)[TransactionsListViewModel::class.java]
        // The adapter is taken from the RecyclerView, so the checks see the rows exactly as shown.
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TransactionAdapter

        viewModel.refresh() // what the swipe does
        // Header rows have no transaction and drop out; the wait ends once exactly three rows
        // carry an invoice number.
        val invoices = await {
            (0 until adapter.itemCount).mapNotNull { adapter.getDataItem(it).transaction?.invoice }.takeIf { it.size == 3 }
        }
        assertEquals(setOf("F2024-0012", "F2024-0013", "F2024-0014"), invoices.toSet())

        // Calls the fragment's pay handler directly, the same path the adapter's pay button uses
        // through TransactionClickListener.
        fragment.onPayClicked("F2024-0013")
        // Robolectric records the started activity instead of launching it; its class must be
        // PayByIDealActivity.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(PayByIDealActivity::class.java.name, started.component?.className)
        // the bank pays the invoice; back in the list the invoice is checked again
        payAtTheBank(started)
        // Pausing and resuming the list activity stands for coming back from the bank.
        controller.pause().resume()
        // Polls until a row for F2024-0013 has status PAID.
        await {
            (0 until adapter.itemCount).mapNotNull { adapter.getDataItem(it).transaction }
                .firstOrNull { it.invoice == "F2024-0013" && it.status.name == "PAID" }
        }

        // the titled toolbar's back arrow closes the screen
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Betalingen bekijken", toolbar.title)
        AppTestServer.tapBack(toolbar)
        assertTrue(controller.get().isFinishing)
    }

    /** Pays the invoice of [ideal] with the first bank, at the bank's page. */
    private fun payAtTheBank(ideal: Intent) {
        // Builds the payment activity from the intent the list recorded, so it carries the invoice
        // chosen above.
        val controller = Robolectric.buildActivity(PayByIDealActivity::class.java, ideal).setup()
        val banks = ViewModelProvider(controller.get())[BankListViewModel::class.java]
        // Waits until the bank list has loaded, then takes its first bank.
        val bank = await { banks.uiState.value.banks.firstOrNull() }
        banks.startIDealPayment("F2024-0013", bank)
        // Starting the payment records an intent whose data is the bank's page; the wait covers
        // the time until it is started.
        followToTheApp(await { shadowOf(controller.get()).nextStartedActivity }.data!!)
    }

    private fun followToTheApp(bankPage: Uri): Uri {
        // Redirects are off, so the 302 itself and its Location header, the link back into the
        // app, can be read.
        val connection = java.net.URL(bankPage.toString()).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return Uri.parse(connection.getHeaderField("Location"))
    }
}
