package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Insert the usage vs. price cap insight at position 5, shifting the following insights down.
 */
object Account_Migration_26_27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Shift existing insights first so the new row can take order 5 without sharing it. For
        // example, orders 5 and 6 become 6 and 7.
        database.execSQL("UPDATE InsightItem SET `order` = `order` + 1 WHERE `order` >= 5")
        // Id 8 must not already exist. It is inserted as not optional (0) and visible to both
        // customers and non-customers.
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
    (8, 5, 'Verbruik t.o.v. prijsplafond', 0, 1, 1, 1, 1) """)
    }
}
