/*
 * Backs the settings contract with a DataStore: reads return its data flow and writes hand the
 * caller's transform to updateData.
 */
package nl.galsato.transactions.data.datasource.settings

import androidx.datastore.core.DataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.transactions.data.persistence.LocalPaymentSettings

class LocalPaymentSettingsDataSourceUsingDataStore @Inject constructor(
    private val dataStore: DataStore<LocalPaymentSettings>
) : LocalPaymentSettingsDataSource<LocalPaymentSettings> {

    override fun getLocalPaymentSettings(): Flow<LocalPaymentSettings> {
        return dataStore.data
    }

    override suspend fun setLocalPaymentSettings(
        transform: (t: LocalPaymentSettings) -> LocalPaymentSettings
    ) {
        // updateData passes the latest stored value to transform and persists the result, and
        // collectors of getLocalPaymentSettings then receive the new value.
        dataStore.updateData { transform(it) }
    }
}
