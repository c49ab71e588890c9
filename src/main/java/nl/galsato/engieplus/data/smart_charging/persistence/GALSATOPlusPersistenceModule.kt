/*
 * Provides the app's local storage through Dagger: one Room database, each DAO taken from that
 * database, and a proto DataStore that holds the local reward balance. Every provider is a
 * singleton, so each injected DAO shares the same database instance. The DAO providers take the
 * database as a parameter, so Dagger builds the database before any DAO.
 */
package nl.galsato.engieplus.data.smart_charging.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton
import nl.galsato.engieplus.data.smart_charging.model.proto.LocalRewardBalance
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao
import nl.galsato.engieplus.data.smart_charging.persistence.serializer.RewardBalanceSerializer

@Module
object GALSATOPlusPersistenceModule {

    /**
     * The builder uses destructive fallback: when the schema version in GALSATOPlusDatabase
     * differs from the one on disk and no migration is registered, Room deletes and recreates
     * every table instead of failing, and all locally stored data is lost.
     */
    @Provides
    @Singleton
    fun provideGalsatoPlusDatabase(
        @ApplicationContext context: Context
    ): GALSATOPlusDatabase {
        // "galsato_plus" is the database file name. Renaming it makes Room open a new, empty
        // database and leaves the old file behind.
        return Room.databaseBuilder(
            context,
            GALSATOPlusDatabase::class.java,
            "galsato_plus"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each DAO provider only forwards to the database accessor; the singleton scope keeps one
     * instance per component instead of asking the database on every injection.
     */
    @Provides
    @Singleton
    fun provideChargingSessionsDao(database: GALSATOPlusDatabase): AbstractChargingSessionDao =
        database.chargingSessions()

    @Provides
    @Singleton
    fun provideChargingSessionSettingsDao(database: GALSATOPlusDatabase): AbstractChargingSessionSettingDao =
        database.chargingSessionSettings()

    @Provides
    @Singleton
    fun provideChargeSettingsDao(database: GALSATOPlusDatabase): AbstractChargeSettingsDao =
        database.chargeSettings()

    @Provides
    @Singleton
    fun provideVehiclesDao(database: GALSATOPlusDatabase): AbstractVehicleDao =
        database.vehicles()

    @Provides
    @Singleton
    fun provideChargeStateDao(database: GALSATOPlusDatabase): AbstractChargeStateDao =
        database.chargeState()

    @Provides
    @Singleton
    fun provideMessageDao(database: GALSATOPlusDatabase): AbstractMessageDao = database.messages()

    @Provides
    @Singleton
    fun providePayOutDao(database: GALSATOPlusDatabase): AbstractPayOutDao = database.payOuts()

    @Provides
    @Singleton
    fun provideChargingLocationsDao(database: GALSATOPlusDatabase): AbstractChargingLocationDao =
        database.chargingLocations()

    @Provides
    @Singleton
    fun provideSolarConfigurationDao(database: GALSATOPlusDatabase): AbstractSolarConfigurationDao =
        database.solarConfiguration()

    /**
     * DataStore allows only one active instance per file, so this provider must stay a singleton;
     * a second instance for the same file throws when it is used.
     */
    @Provides
    @Singleton
    fun provideRewardBalanceDataStore(
        @ApplicationContext context: Context
    ): DataStore<LocalRewardBalance> {
        // The file lives in the app's internal files directory, and RewardBalanceSerializer
        // encodes and decodes its contents and supplies the value read before the file exists.
        return DataStoreFactory.create(
            serializer = RewardBalanceSerializer,
            produceFile = { File(context.filesDir, "galsato_plus_reward_balance.pb") },
        )
    }
}
