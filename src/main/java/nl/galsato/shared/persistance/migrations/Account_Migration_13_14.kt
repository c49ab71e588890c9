/*
 * Moves the schema from 13 to 14 by adding InterestArea, which holds one row per code.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_13_14 : Migration(13, 14){
	override fun migrate(database: SupportSQLiteDatabase) {
		// isInterested has no NOT NULL, so it can hold null as well as a value.
		database.execSQL("CREATE TABLE IF NOT EXISTS `InterestArea` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `isInterested` INT, PRIMARY KEY(`code`))")
	}
}
