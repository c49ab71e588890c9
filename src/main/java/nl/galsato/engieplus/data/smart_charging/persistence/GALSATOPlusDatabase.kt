/*
 * Declares the Room database that stores the smart-charging data: ten entity tables, one shared
 * set of type converters and nine DAO accessors that Room implements. GALSATOPlusPersistenceModule
 * builds the single instance and hands each DAO to the rest of the app through dependency
 * injection. ChargerEntity has no accessor of its own; its rows are written and read through the
 * charging-location DAO.
 */
package nl.galsato.engieplus.data.smart_charging.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nl.galsato.shared.persistance.Converters
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity

/**
 * Adding, removing or changing an entity here needs a higher version. Because the builder uses
 * destructive fallback, a version change without a migration drops all tables and their stored
 * rows. With exportSchema = false, Room writes no schema file to compare versions against.
 */
@Suppress("unused")
@Database(
    entities = [
        VehicleEntity::class,
        ChargeSettingsEntity::class,
        ChargeStateEntity::class,
        PayOutEntity::class,
        ChargerEntity::class,
        ChargingLocationEntity::class,
        ChargingSessionEntity::class,
        MessageEntity::class,
        ChargingSessionSettingEntity::class,
        SolarConfigurationEntity::class,
    ],
    version = 10,
    exportSchema = false
)
/**
 * Converters applies to every entity and DAO in this database, so any column type it handles can
 * be used by all tables.
 */
@TypeConverters(
    Converters::class,
)
/**
 * Room generates the implementation of this class and of each DAO returned below.
 */
abstract class GALSATOPlusDatabase : RoomDatabase() {
    abstract fun chargeSettings(): AbstractChargeSettingsDao
    abstract fun chargingLocations(): AbstractChargingLocationDao
    abstract fun chargingSessions(): AbstractChargingSessionDao
    abstract fun chargingSessionSettings(): AbstractChargingSessionSettingDao
    abstract fun vehicles(): AbstractVehicleDao
    abstract fun chargeState(): AbstractChargeStateDao
    abstract fun messages(): AbstractMessageDao
    abstract fun payOuts(): AbstractPayOutDao
    abstract fun solarConfiguration(): AbstractSolarConfigurationDao
}
