/*
 * Moves the schema from version 9 to 10 by creating SolarConfigurationEntity, linked to
 * ChargingLocationEntity, which must already exist.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_9_10_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // chargingLocationId is both the primary key and the foreign key, so each location has at most
    // one solar configuration. With foreign key checks on, a location that has one cannot be
    // deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SolarConfigurationEntity` (`chargingLocationId` TEXT NOT NULL, `solarMaxProduction` REAL NOT NULL, `solarOrientation` INTEGER NOT NULL, `solarTiltAngle` INTEGER NOT NULL, `solarEfficiency` INTEGER NOT NULL, PRIMARY KEY(`chargingLocationId`), FOREIGN KEY(`chargingLocationId`) REFERENCES `ChargingLocationEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
  }
}
