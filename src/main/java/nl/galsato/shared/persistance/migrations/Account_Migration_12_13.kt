/*
 * Moves the schema from 12 to 13 by adding AddressMetaData, which holds at most one row per
 * addressId.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_12_13 : Migration(12, 13) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Every column except addressId and lastUpdated is nullable, so a row can be stored with
		// only partial data.
		database.execSQL("CREATE TABLE IF NOT EXISTS `AddressMetaData` (`addressId` TEXT NOT NULL, `constructionYear` INTEGER, `type` TEXT, `energyLabel` TEXT, `surfaceSize` INTEGER, `saleOrRent` TEXT, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`addressId`))")
	}
}
