/*
 * Remote per-session settings: fetch the whole list, or send a single setting; both return Result.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource

interface RemoteSessionSettingsDataSource<Type> {
    suspend fun getSettings(sessionId: String): Result<List<Type>>
    suspend fun setSetting(sessionId: String, setting: Type): Result<Type>
}
