/*
 * Room DAO for the invoices table, holding Transaction rows. The list queries leave out rows typed
 * CREDIT, ALLOCATE or TRANSFER. upsertTransactions syncs a fetched list inside one database
 * transaction: it updates or inserts each item, then deletes every other row of the remaining
 * types. Payment state moves through markTransactionPaid and setAllTransactionPayable, which flip
 * payment_possible.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.Transaction

@Dao
abstract class AbstractTransactionDao {
    @Query("SELECT * FROM invoices where type != 'CREDIT' and type != 'ALLOCATE' and type != 'TRANSFER' ORDER BY invoice ASC")
    abstract fun getTransactions(): LiveData<List<Transaction?>>

    @Query("SELECT * FROM invoices where type != 'CREDIT' and type!='ALLOCATE' and type != 'TRANSFER'")
    abstract fun getTransactionsFlow(): Flow<List<Transaction>>

    @Query("SELECT * FROM invoices WHERE invoice = :invoiceId")
    abstract fun getTransactionByInvoiceId(invoiceId: String): Flow<Transaction?>


    @Insert
    abstract fun insertTransaction(transaction: Transaction): Long

    @Update
    abstract fun updateTransaction(transaction: Transaction): Int

    /**
     * The payment_possible = 1 guard means that once a call has stored false, later calls for that
     * invoice change nothing.
     */
    @Query("UPDATE invoices SET status = :statusName, statusDescription = :statusDescription, payment_possible = :paymentPossible WHERE invoice = :invoice AND payment_possible = 1")
    abstract fun markTransactionPaid(invoice: String, statusName: String, statusDescription: String, paymentPossible: Boolean)

    @Query("UPDATE invoices SET payment_possible = 1 WHERE status = 'PAYMENT_POSSIBLE' or status = 'PAYMENT_DELAYED'")
    abstract suspend fun setAllTransactionPayable()

    @Query("DELETE FROM invoices WHERE (type != 'CREDIT' and type != 'ALLOCATE' and type != 'TRANSFER') and invoice not in (:transactions)")
    abstract fun deleteInactiveTransactions(transactions: List<String>)

    @androidx.room.Transaction
    open fun upsertTransactions(transactions: List<Transaction>?) {
        val invoices = mutableListOf<String>()
        transactions?.forEach {
            if (updateTransaction(it) == 0) insertTransaction(it)
            invoices.add(it.invoice)
        }
        // This also runs when transactions is null or empty; SQLite then evaluates "not in ()" as
        // true for every row, so every non-CREDIT, non-ALLOCATE, non-TRANSFER row is deleted.
        deleteInactiveTransactions(invoices)
    }
}
