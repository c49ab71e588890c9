/*
 * Moves the schema from 10 to 11 by adding the P4Status table, keyed on ean and date together.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_10_11 : Migration(10, 11) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// IF NOT EXISTS lets this statement succeed when the table is already there.
		database.execSQL("CREATE TABLE IF NOT EXISTS `P4Status` (`ean` TEXT NOT NULL, `status` TEXT NOT NULL, `date` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`ean`, `date`))")
	}
}
