/*
 * Upgrades the tariffs database from schema version 1 to 2 by creating the tariff period table,
 * keyed by ean and dateFrom; existing tables stay untouched.
 */
package nl.galsato.shared.cost_calculation.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class TariffsDatabase_AutoMigration_1_2_Impl extends Migration {
  public TariffsDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `RoomTariffPeriodEntity` (`ean` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `isSingle` INTEGER NOT NULL, PRIMARY KEY(`ean`, `dateFrom`))");
  }
}
