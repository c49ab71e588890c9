/*
 * Reads the last chosen bank id from the payment settings DataStore as a flow. A stored null
 * passes through as is.
 */
package nl.galsato.transactions.data.use_case.impl

import javax.inject.Inject

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.transactions.data.persistence.LocalPaymentSettings
import nl.galsato.transactions.domain.use_case.GetLastChosenBankId

class GetLastChosenBankIdImpl @Inject constructor(
    private val dataStore: DataStore<LocalPaymentSettings>,
) : GetLastChosenBankId {
    override fun invoke(): Flow<String?> {
        // The map emits on every settings change, even one that leaves the id unchanged, because
        // no distinctUntilChanged is applied.
        return dataStore.data.map {
            it.lastChosenBankId
        }
    }
}
