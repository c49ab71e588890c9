/*
 * Fetches issuers through the injected GetPaymentAPI and wraps either the response or the thrown
 * exception in a Result, so callers handle failures without try/catch.
 */
package nl.galsato.transactions.data.datasource.issuer

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI

class RemoteIssuersDataSourceUsingRetrofit @Inject constructor(
    private val getAPI: GetPaymentAPI,
) : RemoteIssuersDataSource<MGWIssuersResponse> {

    override suspend fun getBanks(): Result<MGWIssuersResponse> {
        return try {
            Result.success(getAPI().getIssuers())
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as a failed fetch.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
