package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * No schema change is known for this step; it keeps the chain from 1 to the current version unbroken.
 */
object Account_Migration_5_6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
