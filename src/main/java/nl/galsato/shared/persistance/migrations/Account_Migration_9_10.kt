package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import nl.galsato.shared.C
import org.joda.time.DateTime

/**
 * Add contract start and end dates to MeteringPoint, both defaulting to the current date.
 */
object Account_Migration_9_10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The date is computed once, when the migration runs. Every existing row gets that day as
        // both start and end date.
        val date = DateTime.now().toString(C.dateFormatYearFirst)
        database.execSQL("ALTER TABLE MeteringPoint ADD COLUMN `contractStartDate` TEXT NOT NULL DEFAULT '$date'")
        database.execSQL("ALTER TABLE MeteringPoint ADD COLUMN `contractEndDate` TEXT NOT NULL DEFAULT '$date'")
    }
}
