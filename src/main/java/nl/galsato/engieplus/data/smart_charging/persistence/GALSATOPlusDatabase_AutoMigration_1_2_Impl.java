/*
 * Moves the schema from version 1 to 2 by creating ChargeSettingsEntity, keyed by id. It has one
 * required text column for each weekday's departure time, plus a nullable override and a nullable
 * enableSmartChargingAt.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_1_2_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_1_2_Impl() {
    // This step applies only to a database at version 1 and leaves it at version 2.
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS stops the step from failing when the table is already present, but a present
    // table is left unchanged. The flag columns are INTEGER because SQLite has no boolean type.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeSettingsEntity` (`id` TEXT NOT NULL, `vehicleId` TEXT NOT NULL, `isSmartChargingEnabled` INTEGER NOT NULL, `enableSmartChargingAt` TEXT, `timeZone` TEXT NOT NULL, `directChargingBatteryLevel` INTEGER NOT NULL, `desiredBatteryLevel` INTEGER NOT NULL, `isSolarChargingEnabled` INTEGER NOT NULL, `lastUpdatedAt` TEXT NOT NULL, `departure_time_monday` TEXT NOT NULL, `departure_time_tuesday` TEXT NOT NULL, `departure_time_wednesday` TEXT NOT NULL, `departure_time_thursday` TEXT NOT NULL, `departure_time_friday` TEXT NOT NULL, `departure_time_saturday` TEXT NOT NULL, `departure_time_sunday` TEXT NOT NULL, `departure_time_override` TEXT, PRIMARY KEY(`id`))");
  }
}
