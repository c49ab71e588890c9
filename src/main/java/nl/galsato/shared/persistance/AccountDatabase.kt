/*
 * Looks up or builds the Room database for one account and caches it in a map shared with
 * AbstractAccountDatabase. On a cache miss it reads the database name from the account's
 * preference store, blocking until the name is read. It then registers the full chain of schema
 * migrations and installs an open callback that runs the insight item update. The assisted Factory
 * lets injection supply the context and UpdateInsightItems while the caller passes the account.
 */
package nl.galsato.shared.persistance

import android.accounts.Account
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.persistance.migrations.*
import nl.galsato.shared.persistance.use_case.GetDatabaseName
import nl.galsato.shared.persistance.use_case.UpdateInsightItems
import nl.galsato.shared.repositories.AccountPreferences

open class AccountDatabase @AssistedInject constructor(

    @ApplicationContext
    context: Context,
    private val updateInsightItems: UpdateInsightItems,

    @Assisted
    account: GALSATOAccount,
) {

    companion object {
        /**
         * Keyed by GALSATOAccount, so its equality decides which wrappers share a database.
         */
        val map = ConcurrentHashMap<GALSATOAccount, AbstractAccountDatabase>(1)

        /**
         * This delegates to AbstractAccountDatabase.getInstance, which resolves the account and
         * comes back into this class's init.
         */
        fun getInstance(application: Context, account: Account? = null) = AbstractAccountDatabase.getInstance(application, account)
    }

    @AssistedFactory
    interface Factory {
        fun create(account: GALSATOAccount): AccountDatabase
    }

    val db: AbstractAccountDatabase

    init {
        // The lookup takes no lock. Two threads that miss at the same moment may both build a
        // database, and putIfAbsent below settles which one is kept.
        db = map[account] ?: run {
            val androidAccount = account.asAndroidAccount()
            val dataStore = AccountPreferences.accountDataStore(androidAccount)
            // runBlocking holds the constructing thread until the name is available, so building
            // on a UI thread stalls it for that time.
            val name = runBlocking { GetDatabaseName(dataStore)(account) }
            // The migrations step the schema one version at a time from 1 to 33. A file at any of
            // these versions is upgraded through each step in order. An upgrade with no registered
            // path makes Room fail when it opens the database.
            val built = Room.databaseBuilder(
                context, AbstractAccountDatabase::class.java, name
            ).addMigrations(
                Account_Migration_1_2,
                Account_Migration_2_3,
                Account_Migration_3_4,
                Account_Migration_4_5,
                Account_Migration_5_6,
                Account_Migration_6_7,
                Account_Migration_7_8,
                Account_Migration_8_9,
                Account_Migration_9_10,
                Account_Migration_10_11,
                Account_Migration_11_12,
                Account_Migration_12_13,
                Account_Migration_13_14,
                Account_Migration_14_15,
                Account_Migration_15_16,
                Account_Migration_16_17,
                Account_Migration_17_18,
                Account_Migration_18_19,
                Account_Migration_19_20,
                Account_Migration_20_21,
                Account_Migration_21_22,
                Account_Migration_22_23,
                Account_Migration_23_24,
                Account_Migration_24_25,
                Account_Migration_25_26,
                Account_Migration_26_27,
                Account_Migration_27_28,
                Account_Migration_28_29,
                Account_Migration_29_30,
                Account_Migration_30_31,
                Account_Migration_31_32,
                Account_Migration_32_33,
            ).addCallback(
                object : RoomDatabase.Callback() {

                    // Room calls this each time it opens the underlying database. It does so
                    // lazily, on first access, and not at build().
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        updateInsightItems(db)
                    }

                }).build()
            // If another thread stored a database first, putIfAbsent returns that one. Every
            // caller then shares the first cached instance, and the database built here is left
            // unused.
            map.putIfAbsent(account, built) ?: built
        }
    }

    /**
     * Same effect as AbstractAccountDatabase.onLogout. Only the cache entry for this key is
     * dropped.
     */
    fun onLogout(account: GALSATOAccount) {
        map.remove(account)
    }
}
