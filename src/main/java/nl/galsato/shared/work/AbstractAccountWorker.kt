/*
 * Base class for coroutine workers that act on one account. Schedulers put the account name and
 * type into the input Data with getRequiredWorkerData, and usually add defaultConstraints to
 * require a connected network. doWork rebuilds the Account from that input and passes it to the
 * subclass. The preferences store and the per-account database are opened lazily on first use.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.extensions.dataStore
import nl.galsato.shared.persistance.AbstractAccountDatabase

abstract class AbstractAccountWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    protected val accountPreferences: DataStore<Preferences> by lazy {
        applicationContext.dataStore
    }

    /**
     * Being lazy delays getInstance until first use, and it reads the account from inputData.
     */
    protected val accountDatabase: AbstractAccountDatabase by lazy {
        AbstractAccountDatabase.getInstance(applicationContext, account)
    }

    companion object {
        const val KEY_ACCOUNT_NAME = "accountName"
        const val KEY_ACCOUNT_TYPE = "accountType"

        /**
         * Returns the builder, not built Data, so callers can add their own keys before calling
         * build().
         */
        fun getRequiredWorkerData(account: Account): Data.Builder {
            val builder = Data.Builder()
            builder.putString(KEY_ACCOUNT_NAME, account.name)
            builder.putString(KEY_ACCOUNT_TYPE, account.type)
            return builder
        }

        fun getDefaultConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        val defaultConstraints: Constraints
            /**
             * Each access builds a new Constraints. The JvmName lets Java call
             * defaultConstraints(), which avoids a clash with getDefaultConstraints().
             */
            @JvmName("defaultConstraints") get() = getDefaultConstraints()
    }

    /**
     * Final so that subclasses implement only the overload that takes an Account.
     */
    @Throws(NoAccountAvailableException::class)
    final override suspend fun doWork(): Result {
        return doWork(account)
    }

    @Throws(NoAccountAvailableException::class)
    abstract suspend fun doWork(account: Account): Result

    /**
     * Rebuilt from the input data on every access. Nothing is cached.
     */
    val account: Account get() {
        val accountName = inputData.getString(KEY_ACCOUNT_NAME)
        val accountType = inputData.getString(KEY_ACCOUNT_TYPE)
        return Account(accountName, accountType)
    }
}
