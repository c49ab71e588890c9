/*
 * Contract for observing the list of transactions as a Flow.
 */
package nl.galsato.deposit_data

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.Transaction

interface TransactionRepository {
    fun getTransactions(): Flow<List<Transaction>>
}
