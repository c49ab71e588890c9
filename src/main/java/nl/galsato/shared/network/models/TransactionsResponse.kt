/*
 * Wraps the list of Transaction entities carried by one response body.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.Transaction

data class TransactionsResponse(val transactions: List<Transaction>)
