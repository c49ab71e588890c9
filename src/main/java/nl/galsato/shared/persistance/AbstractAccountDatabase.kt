/*
 * Declares the per-account Room database with its DAO accessors and provides static entry points
 * to get and drop it. getInstance picks an account, converts it to a GALSATOAccount, and builds an
 * AccountDatabase wrapper. That wrapper returns the cached database for the account, or builds and
 * caches a new one. onLogout removes the cache entry, so a later getInstance for that account
 * builds a new database. The resolved GALSATOAccount is the cache key in both paths, so both must
 * convert the account the same way.
 */
package nl.galsato.shared.persistance

import android.accounts.Account
import android.content.Context
import androidx.room.RoomDatabase
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.dao.AbstractAddressDAO
import nl.galsato.shared.persistance.dao.AbstractApprovalDAO
import nl.galsato.shared.persistance.dao.AbstractConsumptionDAO
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO
import nl.galsato.shared.persistance.dao.AbstractCurrentContractDAO
import nl.galsato.shared.persistance.dao.AbstractCustomValueDAO
import nl.galsato.shared.persistance.dao.AbstractDocumentDao
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO
import nl.galsato.shared.persistance.dao.AbstractInsightDao
import nl.galsato.shared.persistance.dao.AbstractInsightItemDao
import nl.galsato.shared.persistance.dao.AbstractInterestAreaDAO
import nl.galsato.shared.persistance.dao.AbstractMeasureFilterDAO
import nl.galsato.shared.persistance.dao.AbstractMerDAO
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO
import nl.galsato.shared.persistance.dao.AbstractMeterstandsDAO
import nl.galsato.shared.persistance.dao.AbstractP4StatusDAO
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO
import nl.galsato.shared.persistance.dao.AbstractTariffsDAO
import nl.galsato.shared.persistance.dao.AbstractTransactionDao
import nl.galsato.shared.persistance.dao.AbstractUsageDAO
import nl.galsato.shared.persistance.dao.AbstractUserDAO
import nl.galsato.shared.persistance.use_case.UpdateInsightItems

/**
 * Each abstract accessor returns the DAO for one table group of this account's database.
 */
abstract class AbstractAccountDatabase : RoomDatabase() {

    abstract fun users(): AbstractUserDAO

    abstract fun currentContract(): AbstractCurrentContractDAO

    abstract fun insightItems(): AbstractInsightItemDao

    abstract fun tariffs(): AbstractTariffsDAO

    abstract fun p4Status(): AbstractP4StatusDAO

    abstract fun estimationCostDao(): AbstractEstimationCostDAO

    abstract fun consumptions(): AbstractConsumptionDAO

    abstract fun consumptionDetailDao(): AbstractConsumptionDetailDAO

    abstract fun addresses(): AbstractAddressDAO

    abstract fun meteringPoints(): AbstractMeteringPointDAO

    abstract fun customValues(): AbstractCustomValueDAO

    abstract fun insightDao(): AbstractInsightDao

    abstract fun approvals(): AbstractApprovalDAO

    abstract fun meterstands(): AbstractMeterstandsDAO

    abstract fun transactions(): AbstractTransactionDao

    abstract fun usages(): AbstractUsageDAO

    abstract fun measureFilter(): AbstractMeasureFilterDAO

    abstract fun documents(): AbstractDocumentDao

    abstract fun merItems(): AbstractMerDAO

    abstract fun periodDetailsDao(): AbstractPeriodDetailsDAO

    abstract fun interestAreaDao(): AbstractInterestAreaDAO

    companion object {
        /**
         * The account is chosen in this order: the explicit argument first, then the active
         * account's data. If both are null, the call throws. Callers must therefore wait until the
         * active account has loaded before calling without an argument.
         */
        fun getInstance(
            application: Context, account: Account? = null
        ): AbstractAccountDatabase {
            val resolved = (account ?: AccountModule.activeAccount.value?.data ?: throw RuntimeException(
                "You cannot request a database before the active account is available"
            )).asGALSATOAccount()
            // Every call makes a new UpdateInsightItems and a new wrapper. The wrapper reuses the
            // cached database for this account whenever one exists, so repeated calls for the same
            // account return the same database instance.
            val updateInsightItems = UpdateInsightItems()
            val db = AccountDatabase(
                context = application, account = resolved, updateInsightItems = updateInsightItems
            )
            // Only the database is returned, and the wrapper is dropped. The open callback keeps
            // its own UpdateInsightItems only when this call actually built the database.
            return db.db
        }

        /**
         * Only the cache entry is removed. An instance already held by callers stays as it was,
         * and the next getInstance for this account builds a new one.
         */
        fun onLogout(account: Account) {
            val resolved = account.asGALSATOAccount()
            // The key must be the resolved GALSATOAccount, which is the type AccountDatabase caches
            // under.
            AccountDatabase.map.remove(resolved)
        }
    }
}
