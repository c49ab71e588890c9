package nl.galsato.shared.persistance

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.dao.AbstractNewsDAO
import nl.galsato.shared.persistance.dao.AbstractOutageDAO
import nl.galsato.shared.persistance.migrations.Global_Migration_1_2
import nl.galsato.shared.persistance.migrations.Global_Migration_2_3

/**
 * Raising the version needs a matching migration added to the builder, or Room fails when opening
 * an older file.
 */
@Database(
    entities = [News::class, Outage::class],
    version = 3,
    exportSchema = false,
)
@TypeConverters(Converters::class, CMSConverters::class)
abstract class GlobalDatabase : RoomDatabase() {
    companion object {
        /**
         * Changing this name opens a new, empty database file.
         */
        const val GALSATO_DB_NAME = "GALSATO.db"

        private lateinit var instance: GlobalDatabase

        fun getInstance(): GlobalDatabase {
            // Built on the first call and reused for every later call.
            if (!Companion::instance.isInitialized) {
                instance = Room.databaseBuilder(
                    AbstractApp.getInstance(),
                    GlobalDatabase::class.java,
                    GALSATO_DB_NAME
                ).addMigrations(
                    Global_Migration_1_2
                ).addMigrations(
                    Global_Migration_2_3
                ).build()
            }

            return instance
        }
    }

    abstract fun news(): AbstractNewsDAO

    abstract fun outages(): AbstractOutageDAO
}
