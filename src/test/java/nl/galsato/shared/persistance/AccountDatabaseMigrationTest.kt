/*
 * Writes a schema version 1 SQLite file under the account's name with a plain open helper, then
 * opens it through AccountDatabase so Room upgrades it, and checks that the rows survive. The
 * version 1 helper has to be opened and closed first: requesting writableDatabase runs onCreate
 * and records version 1, and closing it releases the file before Room opens it. The AbstractApp
 * subclass declared in the test gives Robolectric a concrete application to build.
 */
package nl.galsato.shared.persistance

import android.accounts.AccountManager
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.use_case.UpdateInsightItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountDatabaseMigrationTest.TestApp::class)
class AccountDatabaseMigrationTest {

    class TestApp : AbstractApp()

    @Test
    fun versionOneFileIsMigratedToTheCurrentSchemaKeepingItsRows() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        /**
         * AccountModule gets an account manager before AccountDatabase is built for the account.
         */
        AccountModule.accountManager = AccountManager.get(app)
        val account = GALSATOAccount("migration-test")
        // A version 1 file under the name AccountDatabase opens for this account: a postal and a
        // delivery address, and a user without address columns.
        val v1 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name(account.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // In version 1, the postal address is an Address row marked by
                        // isPostalAddress, and User has no address columns.
                        db.execSQL("CREATE TABLE `Address` (`id` TEXT NOT NULL, `street` TEXT NOT NULL, `houseNr` TEXT NOT NULL, `houseNrAddition` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, `status` TEXT, `isPostalAddress` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        db.execSQL("CREATE TABLE `User` (`customerId` TEXT NOT NULL, `phone` TEXT, `mobile` TEXT, `email` TEXT, `group` TEXT, `bankAccount` TEXT, `paymentMethod` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `contactId` TEXT, PRIMARY KEY(`customerId`))")
                        // The postal row has isPostalAddress 1, and the home row has 0, which
                        // makes it the delivery address.
                        db.execSQL("INSERT INTO Address VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("postal", "Postweg", "1", "", "1234AB", "Utrecht", null, 1))
                        db.execSQL("INSERT INTO Address VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("home", "Thuisweg", "2", "", "5678CD", "Arnhem", null, 0))
                        db.execSQL("INSERT INTO User (customerId, email) VALUES (?, ?)", arrayOf("K1", "k1@example.org"))
                    }

                    // The file is new, so only onCreate runs at version 1; onUpgrade is never
                    // reached.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        /**
         * Requesting the writable database creates the file with version 1, and closing it leaves
         * the file free for Room.
         */
        v1.writableDatabase.close()

        // Opening runs every migration from 1 to 33 and Room's schema check.
        val db = AccountDatabase(app, UpdateInsightItems(), account).db

        // 8 -> 9 moved the postal address onto the user and kept only the delivery address.
        assertEquals(listOf("home"), db.addresses().getDeliveryAddressIds())
        val user = db.users().getUser()
        /**
         * The user has no street column in version 1, so Postweg can only come from the postal
         * Address row. The email column was present from the start and is kept.
         */
        assertEquals("Postweg", user.street)
        assertEquals("k1@example.org", user.email)
        db.close()
    }
}
