/*
 * Moves the schema from version 7 to 8 by adding two nullable columns to the existing
 * ChargingSessionEntity table.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_7_8_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite ALTER TABLE has no IF NOT EXISTS form, so this step requires the column to be absent.
    // Existing rows get NULL in it.
    db.execSQL("ALTER TABLE `ChargingSessionEntity` ADD COLUMN `isSolarChargingEnabled` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `ChargingSessionEntity` ADD COLUMN `calibrationState` TEXT DEFAULT NULL");
  }
}
