/*
 * Moves the schema from 1 to 2 by creating the NewsItem table, keyed on id.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_1_2 : Migration(1, 2) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// date, createDate and updateDate are INTEGER columns while lastRead is TEXT, so the
		// entity's converters must keep those types.
		database.execSQL("CREATE TABLE IF NOT EXISTS `NewsItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT, `isDeleted` INTEGER NOT NULL, `linkText` TEXT, `linkUrl` TEXT, `date` INTEGER NOT NULL, `lastRead` TEXT, `categories` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`id`))")
	}
}
