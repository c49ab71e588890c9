package nl.galsato.shared.cost_calculation.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffDao
import nl.galsato.shared.cost_calculation.data.dao.AbstractTariffPeriodDao
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity
import nl.galsato.shared.persistance.Converters

/**
 * Version 2 with no exported schema: any entity change needs a version bump and migration, or Room
 * refuses to open.
 */
@Database(
    entities = [
        RoomTariffPeriodEntity::class,
        RoomTariffEntity::class,
    ],
    version = 2,
    exportSchema = false
)
/**
 * Non-primitive columns are converted by RoomTypeConverter.
 */
@TypeConverters(Converters::class)
abstract class TariffsDatabase : RoomDatabase() {

    abstract fun tariffs(): AbstractTariffDao

    abstract fun periods(): AbstractTariffPeriodDao
}
