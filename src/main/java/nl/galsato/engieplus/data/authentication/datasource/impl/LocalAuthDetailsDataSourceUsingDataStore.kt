/*
 * Backs the local auth details with a DataStore: reads are mapped so that details lacking a usable
 * token come out as null, and writes replace the whole stored value.
 */
package nl.galsato.engieplus.data.authentication.datasource.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.authentication.datasource.LocalAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails

class LocalAuthDetailsDataSourceUsingDataStore @Inject constructor(
    private val dataStore: DataStore<WeldatorAuthenticationDetails?>,
) : LocalAuthDetailsDataSource {
    override fun getAuthDetails(): Flow<WeldatorAuthenticationDetails?> {
        // Stored details without a usable token count as no details
        return dataStore.data.map { details ->
            if (details?.token.isNullOrBlank()) {
                null
            } else {
                details
            }
        }
    }

    override suspend fun storeAuthDetails(details: WeldatorAuthenticationDetails?) {
        // The lambda ignores the current value, so the stored details are overwritten outright;
        // passing null stores null, which getAuthDetails then emits as null.
        dataStore.updateData { details }
    }
}
