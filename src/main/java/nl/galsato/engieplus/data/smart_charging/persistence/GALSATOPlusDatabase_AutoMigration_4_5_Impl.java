/*
 * Moves the schema from version 4 to 5 by creating ChargeStateEntity.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_4_5_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Because vehicleId is the primary key, each vehicle has at most one charge-state row. Both
    // updatedAt and localUpdatedAt are required, and only chargingLocationId may be null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeStateEntity` (`vehicleId` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `rangeInKm` INTEGER NOT NULL, `chargePower` REAL NOT NULL, `state` TEXT NOT NULL, `chargingLocationId` TEXT, `updatedAt` TEXT NOT NULL, `localUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`vehicleId`))");
  }
}
