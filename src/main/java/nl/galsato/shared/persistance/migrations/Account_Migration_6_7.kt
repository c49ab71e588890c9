package nl.galsato.shared.persistance.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This migration inserts two views.
 * `DailyValuesView` is a view that contains values aggregated by date and
 * `MonthlyValuesView` is a view to aggregate the entries by month.
 *
 * The monthly view selects the minimum date of a group
 */
object Account_Migration_6_7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only rows with source 'EPP' count. Value and cost are summed per date, ean and
        // valueType, and unit is taken from one row in the group.
        database.execSQL("CREATE VIEW IF NOT EXISTS `DailyValuesView` AS select ean, sum(value) value, sum(cost) cost, `date`, unit, valueType  from SmartReading where source='EPP' group by date, ean, valueType")
        // substr(date, 0, 8) yields the first 7 characters, so '2020-03-15' groups under
        // '2020-03'. min(date) then labels each month with its earliest date.
        database.execSQL("CREATE VIEW IF NOT EXISTS `MonthlyValuesView` AS select ean, sum(value) value, sum(cost) cost, min(`date`) `date`, unit, valueType from SmartReading where source='EPP' group by substr(date, 0, 8), ean, valueType")
    }
}
