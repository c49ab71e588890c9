/*
 * Moves the schema from 18 to 19 by adding a nullable text column to Measure.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_18_19 : Migration(18, 19) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// The explicit DEFAULT NULL matches what SQLite already does when no default is given.
		database.execSQL("ALTER TABLE Measure ADD COLUMN `isFlaggedNewUntil` TEXT DEFAULT NULL")
	}
}
