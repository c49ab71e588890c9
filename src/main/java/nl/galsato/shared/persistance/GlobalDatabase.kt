/*
 * Defines the Room database for news items and outage messages at schema version 3 and hands out
 * one shared instance built on first use. The build registers the 1→2 and 2→3 migrations and the
 * Converters and CMSColorsConverters. Callers reach the DAOs through news() and outages() on that
 * instance.
 */
package nl.galsato.shared.persistance

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.converters.CMSColorsConverters
import nl.galsato.shared.persistance.dao.AbstractNewsDAO
import nl.galsato.shared.persistance.dao.AbstractOutageDAO
import nl.galsato.shared.persistance.migrations.Global_Migration_1_2
import nl.galsato.shared.persistance.migrations.Global_Migration_2_3
import nl.galsato.shared.persistance.entities.NewsItem
import nl.galsato.shared.persistance.models.push.OutageMessage

@Database(
    entities = [NewsItem::class, OutageMessage::class],
    version = 3,
    exportSchema = false,
)
@TypeConverters(Converters::class, CMSColorsConverters::class)
abstract class GlobalDatabase : RoomDatabase() {
    companion object {
        const val GALSATO_DB_NAME = "GALSATO.db"

        private lateinit var built: GlobalDatabase

        val instance: GlobalDatabase @JvmName("instance") get() = getInstance()

        /**
         * Synchronized so two threads cannot both see built as uninitialised and build two
         * databases. AbstractApp.getInstance() must already return a context.
         */
        @Synchronized
        fun getInstance(): GlobalDatabase {
            if (!Companion::built.isInitialized) {
                built = Room.databaseBuilder(
                    AbstractApp.getInstance(),
                    GlobalDatabase::class.java,
                    GALSATO_DB_NAME
                ).addMigrations(
                    Global_Migration_1_2
                ).addMigrations(
                    Global_Migration_2_3
                ).build()
            }

            return built
        }
    }

    abstract fun news(): AbstractNewsDAO

    abstract fun outages(): AbstractOutageDAO
}
