/*
 * Room migration from schema version 8 to 9 that reshapes user and address data. migrate creates
 * two new tables, adds address columns to User, copies the postal address into User, rebuilds
 * Address without postal rows, then flags the active address. The order matters: the User columns
 * must exist before the copy, the copy must read postal rows before the rebuild removes them, and
 * isCurrentAddress exists only after the rebuild. The last step reads the active address id from
 * account preferences.
 */
package nl.galsato.shared.persistance.migrations

import android.accounts.Account
import androidx.core.content.contentValuesOf
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.AccountPreferences

object Account_Migration_8_9 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {

        createMultiSiteSupportTables(database)

        alterUserTable(database)
        copyPostalAddressToUser(database)

        alterAddressTable(database)
        // When firstAccount is null no row is flagged, so every address keeps the isCurrentAddress
        // default of 0.
        AccountModule.firstAccount?.let { markActiveAddressInTable(it, database) }
    }

    /**
     * Both tables use IF NOT EXISTS. EstimationCost holds one row per addressId and PeriodDetails
     * one per eanCode, as their primary keys require.
     */
    private fun createMultiSiteSupportTables(database: SupportSQLiteDatabase) {
        database.execSQL("""CREATE TABLE IF NOT EXISTS `EstimationCost` (
    `addressId` TEXT NOT NULL,
    `numberOfPrepaymentsLeft` REAL NOT NULL,
    `prepaymentAmountAdvice` REAL NOT NULL,
    `prepaymentAmountAdviceExVat` REAL NOT NULL,
    `prepaymentAmountCurrent` REAL NOT NULL,
    `prepaymentAmountCurrentExVat` REAL NOT NULL,
    `prepaymentAmountMax` REAL NOT NULL,
    `prepaymentAmountMaxExVat` REAL NOT NULL,
    `prepaymentAmountMin` REAL NOT NULL,
    `prepaymentAmountMinExVat` REAL NOT NULL,
    `toPayAmountMax` REAL NOT NULL,
    `toPayAmountMaxExVat` REAL NOT NULL,
    `toPayAmountMin` REAL NOT NULL,
    `toPayAmountMinExVat` REAL NOT NULL,
    `toPayBalanceAmountMax` REAL NOT NULL,
    `toPayBalanceAmountMaxExVat` REAL NOT NULL,
    `toPayBalanceAmountMin` REAL NOT NULL,
    `toPayBalanceAmountMinExVat` REAL NOT NULL,
    `totalEstimatedNotaAmount` REAL NOT NULL,
    `totalEstimatedNotaAmountExVat` REAL NOT NULL,
    `totalEstimatedNotaAmountMax` REAL NOT NULL,
    `totalEstimatedNotaAmountMaxExVat` REAL NOT NULL,
    `totalEstimatedNotaAmountMin` REAL NOT NULL,
    `totalEstimatedNotaAmountMinExVat` REAL NOT NULL,
    `totalPaidPrePaymentAmount` REAL NOT NULL,
    `totalPaidPrePaymentAmountExVat` REAL NOT NULL,
    `error` TEXT NULL,
    PRIMARY KEY(`addressId`)
)""")


        database.execSQL("CREATE TABLE IF NOT EXISTS `PeriodDetails` (\n" +
                "  `eanCode` TEXT NOT NULL,\n" +
                "  `startDate` TEXT NOT NULL,\n" +
                "  `endDate` TEXT NOT NULL,\n" +
                "  PRIMARY KEY(`eanCode`)\n" +
                ")")
    }

    private fun copyPostalAddressToUser(database: SupportSQLiteDatabase) {
        // Reads at most one postal address, asking for the five columns in the order that cursor
        // indexes 0 to 4 use below.
        val c = database.query(SupportSQLiteQueryBuilder.builder("Address")
                .selection("isPostalAddress=?", arrayOf(1))
                .columns(arrayOf("street", "houseNr", "houseNrAddition", "zipCode", "city"))
                .limit("1")
                .create())
        // With no postal address the User columns keep their empty-string defaults; otherwise a
        // NULL column is passed on as null. The update has no where clause, so it writes to every
        // User row.
        if (c.moveToFirst()) {
            database.update("User", 4, contentValuesOf(
                    "street" to if(!c.isNull(0)) c.getString(0) else null,
                    "houseNr" to if(!c.isNull(1)) c.getString(1) else null,
                    "houseNrAddition" to if(!c.isNull(2)) c.getString(2) else null,
                    "zipCode" to if(!c.isNull(3)) c.getString(3) else null,
                    "city" to if(!c.isNull(4)) c.getString(4) else null
            ), null, null)
        }
        c.close()
    }


    /**
     * Matches on id, the primary key of the rebuilt table, so at most one address is flagged.
     */
    private fun markActiveAddressInTable(account: Account, database: SupportSQLiteDatabase) {
        database.update("Address", 4, contentValuesOf("isCurrentAddress" to 1), "id=?", arrayOf(AccountPreferences.getString(account, "active_address", null)))
    }

    private fun alterAddressTable(database: SupportSQLiteDatabase) {
        // Address is rebuilt as a copy that keeps only rows with isPostalAddress 0 and leaves out
        // that column, then the copy is renamed back to Address.
        database.execSQL("" +
                "CREATE TABLE IF NOT EXISTS `AddressCopy` (\n" +
                "`id` TEXT PRIMARY KEY NOT NULL, \n" +
                "`street` TEXT NOT NULL, \n" +
                "`houseNr` TEXT NOT NULL, \n" +
                "`houseNrAddition` TEXT NOT NULL, \n" +
                "`zipCode` TEXT NOT NULL, \n" +
                "`city` TEXT NOT NULL, \n" +
                "`status` TEXT\n" +
                ")")
        database.execSQL("INSERT INTO `AddressCopy` SELECT \n" +
                "    `id`,\n" +
                "    `street`,\n" +
                "    `houseNr`,\n" +
                "    `houseNrAddition`,\n" +
                "    `zipCode`,\n" +
                "    `city`,\n" +
                "    `status`\n" +
                "     FROM Address WHERE isPostalAddress = 0")

        database.execSQL("DROP TABLE Address")
        database.execSQL("ALTER TABLE AddressCopy RENAME TO Address")
        // These run after the rename so the new columns land on the rebuilt table; existing rows
        // get 0 and an empty string.
        database.execSQL("ALTER TABLE Address ADD COLUMN isCurrentAddress INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Address ADD COLUMN lastUpdated TEXT NOT NULL DEFAULT ''")
    }

    private fun alterUserTable(database: SupportSQLiteDatabase) {
        // Each new column is NOT NULL, so the empty-string DEFAULT fills the rows already in User.
        database.execSQL("ALTER TABLE User ADD COLUMN street TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE User ADD COLUMN houseNr TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE User ADD COLUMN houseNrAddition TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE User ADD COLUMN zipCode TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE User ADD COLUMN city TEXT NOT NULL DEFAULT ''")
    }
}
