/*
 * Room migration from schema version 30 to 31; IF EXISTS keeps the drop from failing when Measure
 * is already absent.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Drop the Measure table.
 */
object Account_Migration_30_31 : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""DROP TABLE IF EXISTS `Measure`""")
    }
}
