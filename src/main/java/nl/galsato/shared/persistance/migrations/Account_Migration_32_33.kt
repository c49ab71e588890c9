/*
 * Room migration from schema version 32 to 33 that adds twelve bare tariff columns to Tariffs.
 * Each one is NOT NULL, so SQLite needs the DEFAULT of 0 to fill rows that already exist.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add bare delivery and return tariffs
 */
object Account_Migration_32_33 : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Delivery tariffs come in single, normal and low variants, each paired with an Ex column.
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffSingle` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffSingleEx` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffNormal` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffNormalEx` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffLow` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareDeliveryTariffLowEx` FLOAT NOT NULL DEFAULT 0")
        // Return tariffs repeat the same six-column layout used for delivery.
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffSingle` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffSingleEx` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffNormal` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffNormalEx` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffLow` FLOAT NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Tariffs ADD COLUMN `bareReturnTariffLowEx` FLOAT NOT NULL DEFAULT 0")
    }
}
