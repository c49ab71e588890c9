/*
 * Moves the schema from 22 to 23 by creating InsightItem and filling it with eight starting rows.
 * The second statement needs the table from the first, so the order of the two cannot change.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_22_23 : Migration(22, 23) {
	override fun migrate(database: SupportSQLiteDatabase) {
        // This has no IF NOT EXISTS, so it fails if InsightItem already exists.
        database.execSQL("""
            CREATE TABLE `InsightItem` (
                `id` INT PRIMARY KEY NOT NULL,
                `order` INT NOT NULL,
                `title` TEXT NOT NULL,
                `optional` INT NOT NULL,
                `movable` INT NOT NULL,
                `visibleForCustomer` INT NOT NULL,
                `visibleForNonCustomer` INT NOT NULL
            )
            """.trimIndent()
        )

        // REPLACE overwrites any row with the same id. Each order starts equal to its id. All
        // eight rows are movable and visible for customers. Ids 2, 6 and 7 are optional, and ids
        // 2, 3 and 4 are hidden for non-customers.
        database.execSQL("""
            REPLACE INTO `InsightItem` (
                `id`,
                `order`,
                `title`,
                `optional`,
                `movable`,
                `visibleForCustomer`,
                `visibleForNonCustomer`
            ) VALUES 
                (0, 0, 'Verbruik en kosten', 0, 1, 1, 1), 
                (1, 1, 'Grafieken', 0, 1, 1, 1), 
                (2, 2, 'Verlengen', 1, 1, 1, 0), 
                (3, 3, 'Voorspelling', 0, 1, 1, 0), 
                (4, 4, 'Termijnbedragcheck', 0, 1, 1, 0), 
                (5, 5, 'Vergelijken', 0, 1, 1, 1), 
                (6, 6, 'Electrisch rijden', 1, 1, 1, 1), 
                (7, 7, 'Zonnepanelen', 1, 1, 1, 1)
            """.trimIndent()
        )
    }
}
