/*
 * Moves the schema from version 5 to 6 by creating MessageEntity, keyed by id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GALSATOPlusDatabase_AutoMigration_5_6_Impl extends Migration {
  public GALSATOPlusDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // dismissedAt is the only nullable column, so a message row can exist without ever being
    // dismissed. isDismissible is stored as an INTEGER flag.
    db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `title` TEXT NOT NULL, `messageContext` TEXT NOT NULL, `isDismissible` INTEGER NOT NULL, `dismissedAt` TEXT, `notificationType` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
