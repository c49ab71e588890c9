package nl.galsato.shared.cost_calculation.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffsDataSource
import nl.galsato.shared.cost_calculation.data.datasource.RemoteTariffsDataSource
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.data.mapper.toRoomTariffPeriodEntity
import nl.galsato.shared.cost_calculation.domain.repository.TariffPeriodRepository
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.impl.CalculateCostsUsingNonNettingCalculator

import org.joda.time.DateTime

/**
 * Repository for managing tariff data. Implements the TariffsRepository interface.
 *
 * @param localDataSource The local data source for managing tariff data.
 * @param remoteDataSource The remote data source for managing tariff data.
 */
class TariffsRepositoryImpl @Inject constructor(
    private val localDataSource: LocalTariffsDataSource,
    private val remoteDataSource: RemoteTariffsDataSource,
    private val periodsRepository: TariffPeriodRepository
): TariffsRepository{

    /**
     * Get tariffs for a given EAN.
     *
     * @param ean The EAN for which to get tariffs.
     * @return A flow of a list of MGWTariff.
     */
    override fun getTariffs(ean: String): Flow<List<MGWTariff>> {
        return localDataSource.getTariffs(ean)
    }

    /**
     * Store tariffs in local source.
     *
     * @param tariffs The tariffs to be stored.
     */
    override suspend fun storeTariffs(tariffs: List<MGWTariff>) {
        localDataSource.storeTariffs(tariffs)
        CalculateCostsUsingNonNettingCalculator.calculatorMap -= tariffs.map { it.ean }
    }

    /**
     * Update tariffs from the remote data source for the given date range and EANs.
     *
     * @param dateFrom The start date of the range.
     * @param dateTo The end date of the range.
     * @param eans The EANs for which to update tariffs.
     * @return A Result Object containing a list of MGWTariff or Exception describing the error
     */
    override suspend fun updateTariffs(
        dateFrom: DateTime,
        dateTo: DateTime,
        eans: List<String>
    ): Result<List<MGWTariff>> {
        // Get tariffs from MGW
        val remoteTariffsResult =
            remoteDataSource.getTariffs(dateFrom, dateTo, eans)

        // On a remote failure the original exception is returned and nothing local is deleted, so
        // previously stored tariffs and periods stay readable.
        if (!remoteTariffsResult.isSuccess) {
            // A failed Result always carries an exception, so this non-null assertion cannot
            // throw.
            return Result.failure(remoteTariffsResult.exceptionOrNull()!!)
        }

        // Success is already checked, so this cannot throw. Old rows for these EANs are deleted
        // before the new ones are stored, so tariffs and periods are replaced rather than merged
        // with earlier data.
        val mgwTariffsPeriod = remoteTariffsResult.getOrThrow()

        // Delete tariffs in RoomDB
        deleteTariffs(eans)

        // Store new tariffs in RoomDB
        storeTariffs(mgwTariffsPeriod.tariffs)

        // Delete tariff periods in RoomDB
        periodsRepository.deleteTariffPeriods(eans)

        // Store tariff periods in RoomDB
        periodsRepository.storeTariffPeriods(mgwTariffsPeriod.types.map { it.toRoomTariffPeriodEntity() })
        // Returns the remote tariffs directly instead of re-reading them from the local source;
        // the periods are stored but not returned.
        return Result.success(mgwTariffsPeriod.tariffs)
    }

    /**
     * Delete tariffs for the given EANs.
     *
     * @param eans The EANs for which to delete tariffs.
     */
    override suspend fun deleteTariffs(eans: List<String>) {
        localDataSource.deleteTariffs(eans)
        CalculateCostsUsingNonNettingCalculator.calculatorMap -= eans
    }
}
