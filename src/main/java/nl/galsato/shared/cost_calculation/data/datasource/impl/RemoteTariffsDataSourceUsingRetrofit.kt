/*
 * Fetches tariffs for a date range and a list of eans through the API client and wraps the outcome
 * in a Result. A response becomes success; any other thrown exception except cancellation becomes
 * failure.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.shared.C
import nl.galsato.shared.cost_calculation.data.datasource.RemoteTariffsDataSource
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffsResponse
import nl.galsato.shared.cost_calculation.data.use_case.GetTariffsAPI

import org.joda.time.DateTime

class RemoteTariffsDataSourceUsingRetrofit @Inject constructor(
    private val getTariffsAPI: GetTariffsAPI
) : RemoteTariffsDataSource {
    override suspend fun getTariffs(
        dateFrom: DateTime,
        dateTo: DateTime,
        eans: List<String>
    ): Result<MGWTariffsResponse> = try {
        // Both dates are turned into strings with the C.dateFormatYearFirst pattern, and
        // getTariffsAPI is invoked on every call to obtain the client.
        val response = getTariffsAPI().getTariffs(
            dateFrom.toString(C.dateFormatYearFirst),
            dateTo.toString(C.dateFormatYearFirst),
            eans
        )
        Result.success(response)
    } catch (e: Exception) {
        // Cancellation must propagate instead of being wrapped as a failure
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
