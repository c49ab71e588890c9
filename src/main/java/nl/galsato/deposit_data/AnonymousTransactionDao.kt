/*
 * Implements the transaction DAO as a singleton with no storage. Inserts and updates report 0, and
 * marking, deleting and resetting payability do nothing. Queries return a LiveData without a value
 * or a Flow that completes empty.
 */
package nl.galsato.deposit_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import nl.galsato.shared.persistance.dao.AbstractTransactionDao
import nl.galsato.shared.persistance.entities.Transaction

object AnonymousTransactionDao : AbstractTransactionDao() {
    /**
     * Inserts and updates here are plain, non-suspending calls, unlike the other anonymous DAOs in
     * this package.
     */
    override fun insertTransaction(transaction: Transaction): Long {
        return 0
    }

    override fun updateTransaction(transaction: Transaction): Int {
        return 0
    }

    override fun getTransactions(): LiveData<List<Transaction?>> {
        return MutableLiveData()
    }

    override fun getTransactionsFlow(): Flow<List<Transaction>> {
        return emptyFlow()
    }

    override fun markTransactionPaid(
        invoice: String,
        statusName: String,
        statusDescription: String,
        paymentPossible: Boolean
    ) {
    }

    override fun getTransactionByInvoiceId(invoiceId: String): Flow<Transaction> {
        return emptyFlow()
    }

    override suspend fun setAllTransactionPayable(){}

    override fun deleteInactiveTransactions(transactions: List<String>) {

    }

}
