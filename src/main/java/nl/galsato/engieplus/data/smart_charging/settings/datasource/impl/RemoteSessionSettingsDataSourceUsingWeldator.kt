/*
 * Sends and fetches the settings of a single session through the Weldator API, turning any
 * exception other than cancellation into a failed Result. Each call gets the API outside its try
 * block, so errors from obtaining it propagate to the caller.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorActiveSessionSetting
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteSessionSettingsDataSource
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteSessionSettingsDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi,
): RemoteSessionSettingsDataSource<WeldatorActiveSessionSetting> {
    override suspend fun setSetting(
        sessionId: String,
        setting: WeldatorActiveSessionSetting,
    ): Result<WeldatorActiveSessionSetting> {
        val weldatorApi = getWeldatorApi()
        return try {
            weldatorApi.setSettingsForSession(
                sessionId = sessionId,
                body = setting,
            )
            // The API's reply is not used; success echoes back the setting that was sent.
            Result.success(setting)
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it
            // as a failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun getSettings(sessionId: String): Result<List<WeldatorActiveSessionSetting>> {
        val weldatorApi = getWeldatorApi()
        return try {
            // The list is passed through unchanged, even when it is empty.
            val result = weldatorApi.getSettingsForActiveSession(sessionId = sessionId)
            Result.success(result)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
