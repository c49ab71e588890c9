/*
 * Moves the schema from version 2 to 3 by creating VehicleEntity, keyed by id, with required
 * connection flags and capabilities.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_2_3_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Every charge_state_ and details_ column is nullable, so a vehicle row can be stored without
    // any charge state or details. IF NOT EXISTS leaves an existing table untouched.
    db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleEntity` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `isConnectable` INTEGER NOT NULL, `capabilities` TEXT NOT NULL, `charge_state_batteryLevel` INTEGER, `charge_state_range` INTEGER, `charge_state_chargeState` TEXT, `charge_state_chargingLocationId` TEXT, `charge_state_updatedAt` TEXT, `charge_state_chargePower` REAL, `details_imageUrl` TEXT, `details_year` INTEGER, `details_batteryCapacity` REAL, `details_range` INTEGER, `details_brand` TEXT, `details_model` TEXT, `details_version` TEXT, PRIMARY KEY(`id`))");
  }
}
