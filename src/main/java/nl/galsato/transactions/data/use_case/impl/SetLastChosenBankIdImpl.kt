/*
 * Saves the chosen bank id into the local payment settings through the data source's update
 * function. Passing null stores null.
 */
package nl.galsato.transactions.data.use_case.impl

import javax.inject.Inject

import nl.galsato.transactions.data.datasource.settings.LocalPaymentSettingsDataSource
import nl.galsato.transactions.data.persistence.LocalPaymentSettings
import nl.galsato.transactions.domain.use_case.SetLastChosenBankId

class SetLastChosenBankIdImpl @Inject constructor(
    private val localPaymentSettingsDataSource: LocalPaymentSettingsDataSource<LocalPaymentSettings>) : SetLastChosenBankId {
    override suspend fun invoke(bankId: String?) {
        // The lambda receives the current settings, and copy keeps every field except
        // lastChosenBankId.
        localPaymentSettingsDataSource.setLocalPaymentSettings { it.copy(lastChosenBankId = bankId) }
    }
}
