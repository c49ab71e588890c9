/*
 * Local store contract that saves, streams per EAN and deletes by EAN the same MGWTariff DTOs used
 * for tariffs.
 */
package nl.galsato.shared.cost_calculation.data.datasource

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.dto.MGWTariff

interface LocalTariffsDataSource {

    fun getTariffs(ean: String): Flow<List<MGWTariff>>

    suspend fun storeTariffs(tariffs: List<MGWTariff>)

    suspend fun deleteTariffs(eans: List<String>)
}
