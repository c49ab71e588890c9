package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Update the title of the InsightItem with id 6.
 */
object Account_Migration_24_25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This only touches the row with id 6. If that row is missing, it changes nothing.
        database.execSQL("UPDATE InsightItem SET `title` = 'Elektrisch rijden' WHERE `id` = 6")
    }
}
