/*
 * Moves the schema from version 8 to 9 by adding charging locations and the chargers that belong
 * to them. The three statements must run in order: the location table first, then the charger
 * table that references it, then an index on the referencing column.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_8_9_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The location table comes first because the next statement declares a foreign key into it.
    // latitude, longitude and country are required, while the address parts are optional.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChargingLocationEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street` TEXT, `postalCode` TEXT, `houseNumber` TEXT, `city` TEXT, `region` TEXT, `area` TEXT, `country` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // ON DELETE NO ACTION removes no chargers along with their location. When SQLite foreign key
    // checks are on, deleting a location that chargers still reference is rejected.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChargerEntity` (`id` TEXT NOT NULL, `chargingLocationId` TEXT NOT NULL, `externalId` TEXT, `brand` TEXT, `model` TEXT, `chargeState` TEXT, `chargePower` REAL, `timeStamp` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`chargingLocationId`) REFERENCES `ChargingLocationEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // Indexing chargingLocationId lets lookups of chargers by location, and the foreign key
    // checks, avoid scanning the whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChargerEntity_chargingLocationId` ON `ChargerEntity` (`chargingLocationId`)");
  }
}
