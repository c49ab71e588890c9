/*
 * Moves the schema from version 6 to 7 by creating PayOutEntity, keyed by id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_6_7_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // amount is REAL and currency is stored as text beside it, so rows with different currencies
    // can sit in the same table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PayOutEntity` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `currency` TEXT NOT NULL, `amount` REAL NOT NULL, PRIMARY KEY(`id`))");
  }
}
