/*
 * Exposes the transaction list as the DAO's Flow without changes. When the module supplied the
 * anonymous fallback DAO, the emitted lists are whatever that object produces.
 */
package nl.galsato.deposit_data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.dao.AbstractTransactionDao
import nl.galsato.shared.persistance.entities.Transaction

class RoomTransactionRepository @Inject constructor(
    private val transactionDao: AbstractTransactionDao
): TransactionRepository {
    override fun getTransactions(): Flow<List<Transaction>> {
        return transactionDao.getTransactionsFlow()
    }
}
