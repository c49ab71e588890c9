package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context
import org.joda.time.DateTime

/**
 * Base of the repository objects: RepositoriesInitializer hands each one the application context,
 * and the per-account cache timestamps live in AccountPreferences under "last_updated_<key>".
 */
abstract class DefaultRepository {
    lateinit var context: Context

    open fun init(context: Context) {
        this.context = context
    }

    fun setLastUpdatedAt(account: Account, key: String) {
        AccountPreferences.putLong(account, "last_updated_$key", DateTime.now().millis)
    }

    fun cacheHasExpired(account: Account, key: String, minutes: Int): Boolean {
        val lastUpdated = AccountPreferences.getLong(account, "last_updated_$key", 0L) ?: 0L
        return DateTime(lastUpdated).plusMinutes(minutes).isBeforeNow
    }
}
