/*
 * Room migration from schema version 25 to 26 that creates CurrentContract with one row per
 * customerId.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add current contract table
 */
object Account_Migration_25_26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every column except the customerId key is nullable.
        database.execSQL("""CREATE TABLE `CurrentContract` (
    `customerId` TEXT PRIMARY KEY NOT NULL,
    `supplierName` TEXT,
    `fixedCostsPerYearInEuros` INT,
    `contractEndDate` TEXT,
    `prepaymentPerMonthInEuros` INT
)""")
    }
}
