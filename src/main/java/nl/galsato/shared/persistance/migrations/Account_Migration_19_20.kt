/*
 * Moves the schema from 19 to 20 by adding two required columns to MeteringPoint.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_19_20 : Migration(19, 20) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.run{
			// Both columns are NOT NULL, so each needs a default; rows that already exist get 0
			// and an empty string.
			execSQL("ALTER TABLE MeteringPoint ADD COLUMN `hasEmployeeDiscount` INTEGER NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE MeteringPoint ADD COLUMN `sourceDescription` TEXT NOT NULL DEFAULT ''")
		}
	}
}
