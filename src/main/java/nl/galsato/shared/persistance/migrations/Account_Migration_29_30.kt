package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add insight for monthly energy report
 *
 * Add last cost calculation date to smart readings table and create the MerItem table
 */
object Account_Migration_29_30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with no default, so existing readings keep NULL.
        database.execSQL("ALTER TABLE SmartReading ADD COLUMN `lastCostCalculationDate` TEXT")

        // This inserts at order 11 without shifting other rows. It is hidden for non-customers
        // (last value 0).
        database.execSQL("""INSERT INTO `InsightItem` (
    `id`,
    `order`,
    `title`,
    `optional`,
    `isEnabled`,
    `movable`,
    `visibleForCustomer`,
    `visibleForNonCustomer`
) VALUES
    (11, 11, 'Maandelijks energierapport', 1, 1, 1, 1, 0) """)

        // IF NOT EXISTS lets this run even if MerItem is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MerItem` (\n" +
                "    `id` TEXT NOT NULL, \n" +
                "    `startDate` TEXT NOT NULL,\n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")
    }
}
