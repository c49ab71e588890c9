/*
 * Watches one transaction in the active account's database, looking it up with transactionId as
 * the invoice id. The lookup follows the account, moving to the new account's database whenever
 * the active account changes.
 */
package nl.galsato.transactions.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.transactions.data.use_case.GetTransactionDetails

class GetTransactionDetailsUsingRoom @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    val accountDB: AccountDatabase.Factory,
) :
    GetTransactionDetails {
    override operator fun invoke(transactionId: String): Flow<Transaction?> {
        // When a new account arrives, transformLatest cancels the previous account's query. This
        // stops a transaction from another account from being emitted.
        return getActiveAccount().transformLatest {
            // No active account means there is nothing to show
            val flow =
                it?.let { it1 -> accountDB.create(it1).db.transactions().getTransactionByInvoiceId(transactionId) }
                    ?: emptyFlow()

            // Forwards the query's updates until the account changes. When the flow is emptyFlow,
            // nothing is emitted, not even null.
            emitAll(flow)
        }
    }
}
