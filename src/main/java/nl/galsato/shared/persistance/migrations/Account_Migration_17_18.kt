/*
 * Moves the schema from 17 to 18 by adding a nullable flag column to Measure.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_17_18 : Migration(17, 18) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Rows that already exist get null for this flag.
		database.execSQL("ALTER TABLE Measure ADD COLUMN `showEvRekenmodule` INTEGER")
	}
}
