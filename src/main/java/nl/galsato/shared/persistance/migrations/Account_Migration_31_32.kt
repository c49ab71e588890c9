/*
 * Room migration from schema version 31 to 32 that adds two nullable REAL columns to Tariffs,
 * which start as NULL in existing rows.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add net return tariffs
 */
object Account_Migration_31_32 : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `Tariffs` ADD COLUMN `netReturnTariff` REAL DEFAULT NULL")
        database.execSQL("ALTER TABLE `Tariffs` ADD COLUMN `netReturnTariffEx` REAL DEFAULT NULL")
    }
}
