/*
 * Contract for watching one transaction by id as a flow that may emit null.
 */
package nl.galsato.transactions.data.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.entities.Transaction

interface GetTransactionDetails {
    abstract operator fun invoke(transactionId: String): Flow<Transaction?>
}
