/*
 * Local store contract for tariff periods. It takes MGWTariffPeriod DTOs in but emits TariffPeriod
 * model objects per EAN, so implementations must convert between the two.
 */
package nl.galsato.shared.cost_calculation.data.datasource

import kotlinx.coroutines.flow.Flow

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffPeriod

interface LocalTariffPeriodsDataSource {

    fun getTariffPeriods(ean: String): Flow<List<TariffPeriod>>

    suspend fun storeTariffPeriods(tariffs: List<MGWTariffPeriod>)

    suspend fun deleteTariffPeriods(eans: List<String>)
}
