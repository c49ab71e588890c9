/*
 * Moves the schema from 15 to 16 by adding a nullable column to Measure.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_15_16 : Migration(15, 16) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Rows that already exist get null for shortSubTitle.
		database.execSQL("ALTER TABLE Measure ADD COLUMN `shortSubTitle` TEXT")
	}
}
