/*
 * Local per-session settings, read as a flow of lists and saved one setting at a time.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource

import kotlinx.coroutines.flow.Flow

interface LocalSessionSettingsDataSource<Type> {
    fun getSettings(sessionId: String): Flow<List<Type>>
    suspend fun setSetting(setting: Type): Result<Type>
}
