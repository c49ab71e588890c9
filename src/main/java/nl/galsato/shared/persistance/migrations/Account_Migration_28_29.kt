/*
 * Room migration from schema version 28 to 29 that inserts insight 9 at order position 2.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add charging session insight
 */
object Account_Migration_28_29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Shifting every order of 2 or more up by one frees slot 2, e.g. an insight at 2 moves to
        // 3, before the new row takes it.
        database.execSQL("UPDATE InsightItem SET `order` = `order` + 1 WHERE `order` >= 2")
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
    (9, 2, 'Oplaadsessie', 1, 1, 1, 1, 1) """)
    }
}
