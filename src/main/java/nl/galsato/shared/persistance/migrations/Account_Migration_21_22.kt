/*
 * Moves the schema from 21 to 22 by adding four amount columns to EstimationCost, as pairs of
 * ExVat and plain values.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_21_22 : Migration(21, 22){
	override fun migrate(database: SupportSQLiteDatabase) {
		database.run {
			// Each column is NOT NULL with default 0, so estimates stored before this step report
			// zero for the new amounts.
			execSQL("ALTER TABLE EstimationCost ADD COLUMN `toPayBalanceAmountExVat` FLOAT NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE EstimationCost ADD COLUMN `toPayBalanceAmount` FLOAT NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE EstimationCost ADD COLUMN `totalEstimatedPrepaymentAmount` FLOAT NOT NULL DEFAULT 0")
			execSQL("ALTER TABLE EstimationCost ADD COLUMN `totalEstimatedPrepaymentAmountExVat` FLOAT NOT NULL DEFAULT 0")
		}
	}

}
