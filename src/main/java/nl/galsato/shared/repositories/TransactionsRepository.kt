package nl.galsato.shared.repositories

import android.accounts.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.TransactionsResponse
import nl.galsato.shared.persistance.AbstractAccountDatabase

object TransactionsRepository : DefaultRepository() {

    /**
     * Resolves the database from the account. The overload below takes one directly and is
     * otherwise the same.
     */
    suspend fun updateTransactions(account: Account) {
        withContext(Dispatchers.IO) {
            val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
            val transactions: TransactionsResponse = api.transactions()

            AbstractAccountDatabase.getInstance(context, account).transactions()
                .upsertTransactions(transactions.transactions)
        }
    }

    suspend fun updateTransactions(database: AbstractAccountDatabase) {
        withContext(Dispatchers.IO) {
            val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
            val transactions: TransactionsResponse = api.transactions()

            database.transactions().upsertTransactions(transactions.transactions)
        }
    }

    /**
     * Checks if a transaction has been paid or not.
     * if the transaction has been paid then the transaction is marked as paid in the given account
     * @param account to update the transaction in, in case the transaction has been paid
     * @param invoiceId to be checked
     * @return `true` if the transaction has been paid, `false` otherwise
     */
    suspend fun checkStatus(account: Account, invoiceId: String) : Boolean {
        // Network and database work run on the IO dispatcher. API failures are not caught here and
        // reach the caller.
        return withContext(Dispatchers.IO) {
            val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
            val status = api.paymentStatus(invoiceId = invoiceId)
            // Only paid invoices are written locally. An unpaid status leaves the stored
            // transaction untouched.
            if (status.isPaid) {
                // Update in local database if transaction has been paid
                AbstractAccountDatabase.getInstance(context, account).transactions()
                    .markTransactionPaid(invoiceId, statusName = status.status.name, statusDescription = status.statusDescription, paymentPossible = status.paymentPossible)
            }
            return@withContext status.isPaid
        }
    }

}
