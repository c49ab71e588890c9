/*
 * Fetches tariffs for a date range and a list of EANs. Callers receive success or failure through
 * Result.
 */
package nl.galsato.shared.cost_calculation.data.datasource

import nl.galsato.shared.cost_calculation.data.dto.MGWTariffsResponse

import org.joda.time.DateTime

interface RemoteTariffsDataSource {

    suspend fun getTariffs(
        dateFrom: DateTime,
        dateTo: DateTime,
        eans: List<String>
    ): Result<MGWTariffsResponse>
}
