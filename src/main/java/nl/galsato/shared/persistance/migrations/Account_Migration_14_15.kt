/*
 * Moves the schema from 14 to 15 by creating the Measure table. The later steps up to 19 extend
 * this table.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_14_15 : Migration(14, 15) {
	/**
	 * The raw string is passed through trimIndent before it is executed; SQLite ignores the
	 * whitespace either way.
	 */
	override fun migrate(database: SupportSQLiteDatabase) {
		// The key is id plus addressId, so the same measure id can be stored once for each
		// address. The show flags are nullable INTEGER columns, which is how Room stores nullable
		// Booleans in SQLite.
		database.execSQL("""
			CREATE TABLE IF NOT EXISTS `Measure` (
			    `id` TEXT NOT NULL, 
			    `addressId` TEXT NOT NULL, 
			    `articleName` TEXT, 
			    `blueTagIcon` TEXT, 
			    `blueTagTitle` TEXT, 
			    `categoryId` TEXT, 
			    `categoryName` TEXT, 
			    `ctaTitle` TEXT, 
			    `ctaUrl` TEXT, 
			    `dakscanColor` TEXT, 
			    `dakscanTheme` TEXT, 
			    `disclaimerText` TEXT, 
			    `greenTagIcon` TEXT, 
			    `greenTagTitle` TEXT, 
			    `imageUrl` TEXT, 
			    `mainText` TEXT, 
			    `name` TEXT, 
			    `shortTitle` TEXT, 
			    `showDakscan` INTEGER, 
			    `showDisclaimer` INTEGER, 
			    `showTipBlock` INTEGER, 
			    `showUspBlock` INTEGER, 
			    `subTitle` TEXT, 
			    `tipColor` TEXT, 
			    `tipCtaTitle` TEXT, 
			    `tipCtaUrl` TEXT, 
			    `tipMainText` TEXT, 
			    `tipTitle` TEXT, 
			    `title` TEXT, 
			    `uspCtaTitle` TEXT, 
			    `uspCtaUrl` TEXT, 
			    `uspList` TEXT, 
			    `uspTitle` TEXT, 
			    PRIMARY KEY(`id`, `addressId`)
			)""".trimIndent()
		)
	}
}
