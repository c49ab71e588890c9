/*
 * Moves the schema from 20 to 21 by adding three return tariff columns to Tariffs.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_20_21 : Migration(20, 21){
	override fun migrate(database: SupportSQLiteDatabase) {
		database.run {
			// Each column is FLOAT NOT NULL DEFAULT 0, so rows that already exist read 0 for all
			// three tariffs.
			execSQL("ALTER TABLE Tariffs ADD COLUMN `returnTariffSingleExTaxes` FLOAT NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE Tariffs ADD COLUMN `returnTariffLowExTaxes` FLOAT NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE Tariffs ADD COLUMN `returnTariffHighExTaxes` FLOAT NOT NULL DEFAULT 0")
		}
	}
}
