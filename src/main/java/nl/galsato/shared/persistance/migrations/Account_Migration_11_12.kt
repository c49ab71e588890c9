/*
 * Moves the schema from 11 to 12 by rebuilding DailyValuesView so that each EPP reading row can
 * carry a P4Status code.
 */
package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Account_Migration_11_12 : Migration(11, 12) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.run{
			execSQL("DROP VIEW `DailyValuesView`")
			// SQLite date() cuts p.date down to its day part, so a timestamped status matches a
			// reading's date; LEFT JOIN keeps readings that have no status, with error left null.
			execSQL("CREATE VIEW `DailyValuesView` AS SELECT s.ean, sum(value) value, sum(cost) cost, s.`date`, unit, valueType, code error FROM SmartReading s LEFT JOIN P4Status p ON s.date=date(p.date) AND s.ean = p.ean WHERE source='EPP' GROUP BY s.date, s.ean, valueType")
		}
	}
}
