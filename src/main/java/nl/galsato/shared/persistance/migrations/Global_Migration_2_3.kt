/*
 * Room migration from schema version 2 to 3 that adds nullable hyperlink_ref and hyperlink_text
 * columns to OutageMessage; existing rows get NULL.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Global_Migration_2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `OutageMessage` ADD COLUMN `hyperlink_ref` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `OutageMessage` ADD COLUMN `hyperlink_text` TEXT DEFAULT NULL")
    }
}
