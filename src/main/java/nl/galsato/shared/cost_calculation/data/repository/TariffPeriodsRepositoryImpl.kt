/*
 * Reads tariff periods per EAN from the local data source. On each store or delete, it also
 * removes the affected EANs from the shared tariffPeriodsMap on GetTariffTypeForInstantImpl.
 * Removal always follows the local write, so the map loses only the entries whose stored periods
 * just changed.
 */
package nl.galsato.shared.cost_calculation.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffPeriodsDataSource
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity
import nl.galsato.shared.cost_calculation.data.mapper.toMGWTariffPeriod
import nl.galsato.shared.cost_calculation.domain.repository.TariffPeriodRepository
import nl.galsato.shared.cost_calculation.domain.use_case.impl.GetTariffTypeForInstantImpl

class TariffPeriodsRepositoryImpl @Inject constructor(
    private val localDataSource: LocalTariffPeriodsDataSource
): TariffPeriodRepository {

    override fun getTariffPeriods(ean: String): Flow<List<TariffPeriod>> {
        return localDataSource.getTariffPeriods(ean)
    }

    override suspend fun storeTariffPeriods(periods: List<RoomTariffPeriodEntity>) {
        localDataSource.storeTariffPeriods(periods.map { it.toMGWTariffPeriod() })
        // Keys come from the incoming entities, so an EAN listed several times is simply removed
        // once.
        GetTariffTypeForInstantImpl.tariffPeriodsMap -= periods.map { it.ean }
    }

    override suspend fun deleteTariffPeriods(eans: List<String>) {
        localDataSource.deleteTariffPeriods(eans)
        GetTariffTypeForInstantImpl.tariffPeriodsMap -= eans
    }
}
