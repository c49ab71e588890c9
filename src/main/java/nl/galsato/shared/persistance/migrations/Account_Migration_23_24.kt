package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Alter the InsightItem table by adding the isEnabled column.
 */
object Account_Migration_23_24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a default when adding a NOT NULL column, and 1 makes every existing
        // insight enabled.
        database.execSQL("ALTER TABLE InsightItem ADD COLUMN `isEnabled` INT NOT NULL DEFAULT 1")
    }
}
