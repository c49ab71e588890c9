/*
 * Contract for observing local payment settings as a stream and updating them by transforming the
 * current value.
 */
package nl.galsato.transactions.data.datasource.settings

import kotlinx.coroutines.flow.Flow

import nl.galsato.transactions.data.persistence.LocalPaymentSettings

interface LocalPaymentSettingsDataSource<out Type> {
    fun getLocalPaymentSettings(): Flow<LocalPaymentSettings>

    suspend fun setLocalPaymentSettings(
        transform: (t: LocalPaymentSettings) -> LocalPaymentSettings
    )
}
