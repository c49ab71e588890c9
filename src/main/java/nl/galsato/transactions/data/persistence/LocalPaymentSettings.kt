/*
 * Persisted payment settings; the defaults let missing fields decode as no chosen bank and an
 * empty ID list.
 */
package nl.galsato.transactions.data.persistence

import kotlinx.serialization.Serializable

@Serializable
data class LocalPaymentSettings(
    val lastChosenBankId: String? = null,
    val iDealTransactionIdsToUpdate: List<String> = listOf()
)
