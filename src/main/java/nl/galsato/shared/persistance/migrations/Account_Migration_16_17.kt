/*
 * Moves the schema from 16 to 17 by adding an ordering column to Measure.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add sort order to measure, defaulting to 0
 */
object Account_Migration_16_17 : Migration(16, 17) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// SQLite refuses to add a NOT NULL column that has no non-null default, so the DEFAULT 0
		// is required.
		database.execSQL("ALTER TABLE Measure ADD COLUMN `sortOrder` INTEGER NOT NULL DEFAULT 0")
	}
}
