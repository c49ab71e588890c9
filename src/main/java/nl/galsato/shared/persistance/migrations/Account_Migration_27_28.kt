/*
 * Room migration from schema version 27 to 28 that adds twelve filter columns to Measure; none has
 * a DEFAULT, so existing rows get NULL in each.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add filter columns to the Measure table
 */
object Account_Migration_27_28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Seven TEXT filter columns come first, followed by one INTEGER flag and four INTEGER
        // range bounds.
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForPropertyOwnerShipType` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForBuildingTypes` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForConnectionTypes` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForEnergyLabels` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForInterestedInTopics` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForNotInterestedInTopics` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForCustomerTypes` TEXT""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `showForSolarPowered` INTEGER""")
        // From/Until pairs bound construction year and surface; each bound stays NULL until a row
        // sets it.
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `constructionYearFrom` INTEGER""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `constructionYearUntil` INTEGER""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `surfaceFrom` INTEGER""")
        database.execSQL("""ALTER TABLE Measure ADD COLUMN `surfaceUntil` INTEGER""")
    }
}
