/*
 * Connects tariff-period storage to a Room database through the DAO returned by periods().
 * Incoming MGWTariffPeriod records are turned into Room entities and upserted. Reads for one EAN
 * come back as a Flow of library TariffPeriod models. Deletes take a list of EANs.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase
import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffPeriodsDataSource
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffPeriod
import nl.galsato.shared.cost_calculation.data.mapper.toLibraryTariffPeriod
import nl.galsato.shared.cost_calculation.data.mapper.toRoomTariffPeriodEntity

class LocalTariffPeriodsDataSourceUsingRoom @Inject constructor(
    private val roomDatabase: TariffsDatabase,
) : LocalTariffPeriodsDataSource {
    /**
     * The outer map runs on each list the DAO emits, and the inner map converts that list's
     * entities one by one.
     */
    override fun getTariffPeriods(ean: String): Flow<List<TariffPeriod>> =
        roomDatabase.periods()
            .getTariffPeriods(ean)
            .map { it.map { entity -> entity.toLibraryTariffPeriod() } }

    /**
     * All records are converted first and then handed to the DAO in a single call.
     */
    override suspend fun storeTariffPeriods(tariffs: List<MGWTariffPeriod>) {
        roomDatabase.periods()
            .upsertTariffPeriods(tariffs = tariffs.map { it.toRoomTariffPeriodEntity() })
    }

    /**
     * The EAN list is passed through unchanged.
     */
    override suspend fun deleteTariffPeriods(eans: List<String>) {
        roomDatabase.periods().deleteTariffPeriods(eans = eans)
    }
}
