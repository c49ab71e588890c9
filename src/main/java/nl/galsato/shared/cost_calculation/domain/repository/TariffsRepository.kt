/*
 * Declares tariff storage keyed by EAN, read as a Flow and deleted in bulk.
 */
package nl.galsato.shared.cost_calculation.domain.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.dto.MGWTariff

import org.joda.time.DateTime

interface TariffsRepository {

    suspend fun deleteTariffs(eans: List<String>)

    fun getTariffs(ean: String): Flow<List<MGWTariff>>

    suspend fun storeTariffs(tariffs: List<MGWTariff>)

    /**
     * Covers a date range for several EANs at once and returns the tariffs inside a Result.
     */
    suspend fun updateTariffs(
        dateFrom: DateTime,
        dateTo: DateTime,
        eans: List<String>
    ): Result<List<MGWTariff>>

}
