/*
 * Room migration from schema version 1 to 2 that creates OutageMessage, keyed by a text id.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Create a new table for storing outage messages.
 */
object Global_Migration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched. startDate, endDate, gridOwner and
        // customerIds are the only nullable columns, while smart and conventional are required
        // integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `OutageMessage` (" +
                "`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`os` TEXT NOT NULL, " +
                "`view` TEXT NOT NULL, " +
                "`startDate` TEXT, " +
                "`endDate` TEXT, " +
                "`gridOwner` TEXT, " +
                "`customerIds` TEXT, " +
                "`smart` INTEGER NOT NULL, " +
                "`conventional` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
