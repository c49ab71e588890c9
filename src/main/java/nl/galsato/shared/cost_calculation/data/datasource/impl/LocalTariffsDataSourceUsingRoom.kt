/*
 * Adapts a Room tariffs DAO to the LocalTariffsDataSource contract, using mapper extensions to
 * convert RoomTariffEntity rows to MGWTariff objects on reads and back on writes.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase
import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffsDataSource
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity
import nl.galsato.shared.cost_calculation.data.mapper.toRoomEntity
import nl.galsato.shared.cost_calculation.data.mapper.toTariff

class LocalTariffsDataSourceUsingRoom @Inject constructor(
    private val roomDatabase: TariffsDatabase
) : LocalTariffsDataSource {

    /**
     * Each list the DAO flow emits is converted element by element, so an empty list stays empty.
     */
    override fun getTariffs(ean: String): Flow<List<MGWTariff>> {
        return roomDatabase.tariffs()
            .getTariffs(ean)
            .map { list -> list.map(RoomTariffEntity::toTariff) }
    }

    /**
     * Every tariff is converted to an entity before the whole list goes to a single upsert call.
     */
    override suspend fun storeTariffs(tariffs: List<MGWTariff>) {
        return roomDatabase.tariffs()
            .upsertTariffs(tariffs.map { tariff -> tariff.toRoomEntity() })
    }

    override suspend fun deleteTariffs(eans: List<String>) {
        return roomDatabase.tariffs().deleteTariffs(eans)
    }
}
