/*
 * Calls the authenticated API for the account that is active at the moment of each call, taking
 * only the first value of the active-account flow. Period loading wraps errors in a Result, while
 * report loading returns the raw HTTP response.
 */
package nl.galsato.mer.data.datasource

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.network.MGWAuthenticatedAPI
import nl.galsato.shared.persistance.entities.MerItem
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class RemoteMerDatasource(
    private val getActiveAccount: GetActiveAccount,
    private val apiFactory: MGWAuthenticatedAPI.Factory
) {
    suspend fun getMerPeriods(): Result<List<MerItem>> {
        val account = getActiveAccount().firstOrNull()
            ?: return Result.failure(NoAccountAvailableException())
        return try {
            Result.success(apiFactory.create(account.asAndroidAccount()).api.getMerPeriods())
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as an
            // ordinary failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun getMerReport(periodId: String): Response<ResponseBody> {
        val account = getActiveAccount().firstOrNull()
            ?: return Response.error(HttpURLConnection.HTTP_FORBIDDEN, "".toResponseBody())

        // Unlike getMerPeriods, exceptions from this call propagate to the caller.
        return apiFactory.create(account.asAndroidAccount()).api.getMerReport(periodId)
    }
}
