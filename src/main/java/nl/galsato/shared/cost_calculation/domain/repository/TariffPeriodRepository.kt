/*
 * Declares tariff period storage: Room entities are written in, TariffPeriod lists are observed
 * per EAN through a Flow, and deletion takes many EANs.
 */
package nl.galsato.shared.cost_calculation.domain.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity

interface TariffPeriodRepository {

    suspend fun deleteTariffPeriods(eans: List<String>)

    fun getTariffPeriods(ean: String): Flow<List<TariffPeriod>>

    suspend fun storeTariffPeriods(periods: List<RoomTariffPeriodEntity>)

}
