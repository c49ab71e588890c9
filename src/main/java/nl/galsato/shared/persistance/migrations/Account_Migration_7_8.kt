/*
 * Room migration from schema version 7 to 8 that creates ConsumptionDetailData, holding one row
 * per ean and date.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Create the ConsumptionDetailData table.
 */
object Account_Migration_7_8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Normal usage and its two costs are required, while the low and return columns and their
        // costs are nullable. Usage columns are INTEGER and costs REAL, each cost paired with an
        // Ex variant. The composite key rejects a second row for the same ean and date.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConsumptionDetailData` (\n" +
                "    `ean` TEXT NOT NULL, \n" +
                "    `date` TEXT NOT NULL, \n" +
                "    `normal` INTEGER NOT NULL, \n" +
                "    `costNormal` REAL NOT NULL, \n" +
                "    `costNormalEx` REAL NOT NULL, \n" +
                "    `low` INTEGER, \n" +
                "    `costLow` REAL, \n" +
                "    `costLowEx` REAL, \n" +
                "    `returnLow` INTEGER, \n" +
                "    `costReturnLow` REAL, \n" +
                "    `costReturnLowEx` REAL, \n" +
                "    `returnNormal` INTEGER, \n" +
                "    `costReturnNormal` REAL, \n" +
                "    `costReturnNormalEx` REAL, \n" +
                "    PRIMARY KEY(`ean`, `date`)\n" +
                ")")
    }
}
