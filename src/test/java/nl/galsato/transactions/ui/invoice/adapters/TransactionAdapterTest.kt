/*
 * Checks the rows TransactionAdapter builds from setTransactions. The rows are grouped under a
 * header per year, and an open first transaction with a future collection date goes under a
 * "Volgende" header instead. It also checks the view types of header and transaction rows. The
 * click listener does nothing, because only the row layout is tested.
 */
package nl.galsato.transactions.ui.invoice.adapters

import nl.galsato.R
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.shared.persistance.entities.TransactionStatus
import nl.galsato.shared.persistance.models.BaseDocument
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionAdapterTest {
    private val adapter = TransactionAdapter(object : TransactionClickListener {
        override fun onTransactionClicked(info: String?, attachment: BaseDocument?) = Unit
        override fun onPayClicked(invoice: String) = Unit
    }, RuntimeEnvironment.getApplication().resources)

    /**
     * Each transaction is dated 1 March of the given year and is PAID unless a status is given.
     */
    private fun transaction(invoice: String, year: Int, status: TransactionStatus = TransactionStatus.PAID, incDate: DateTime? = null) =
        Transaction(invoice = invoice, date = DateTime(year, 3, 1, 0, 0), status = status, incDate = incDate)

    /**
     * Turns each row into its header text or its invoice number; the !! fails for a row that has
     * neither.
     */
    private fun rows() = (0 until adapter.itemCount).map { adapter.getDataItem(it).let { item -> item.header?.text ?: item.transaction!!.invoice } }

    @Test
    fun `rows are grouped under a header per year, an open first row with a future collection date under Volgende`() {
        adapter.setTransactions(listOf(
            transaction("i1", 2024, TransactionStatus.OPEN, incDate = DateTime.now().plusDays(5)),
            transaction("i2", 2024), transaction("i3", 2024), transaction("i4", 2023)
        ))
        // i1 is OPEN and due in five days, so it goes under Volgende; i2 and i3 fall under 2024
        // and i4 under 2023.
        assertEquals(listOf("Volgende", "i1", "2024", "i2", "i3", "2023", "i4"), rows())
        assertEquals(R.id.type_header, adapter.getItemViewType(0))
        assertEquals(R.id.type_transaction, adapter.getItemViewType(1))

        // A paid row is never upcoming, and only the first row can open the Volgende section.
        adapter.setTransactions(listOf(
            transaction("p1", 2024, incDate = DateTime.now().plusDays(5)),
            transaction("o2", 2024, TransactionStatus.OPEN, incDate = DateTime.now().plusDays(5))
        ))
        // p1 is paid and o2 is not the first row, so neither starts Volgende; both appear under
        // 2024.
        assertEquals(listOf("2024", "p1", "o2"), rows())
    }
}
