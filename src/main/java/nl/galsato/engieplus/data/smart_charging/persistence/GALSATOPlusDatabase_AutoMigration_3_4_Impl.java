/*
 * Moves the schema from version 3 to 4 by creating ChargingSessionSettingEntity.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_3_4_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The composite key (sessionId, type) allows one row per setting type in each session, so
    // inserting the same pair twice conflicts.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChargingSessionSettingEntity` (`sessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `extraInfo` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `type`))");
  }
}
