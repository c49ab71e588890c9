/*
 * Each injection asks AccountModule.getFirstAccount for an account, opens that account's database
 * through the factory and returns its insightItems DAO. Without an account, it returns an
 * anonymous DAO whose flows emit nothing and whose writes store nothing.
 */
package nl.galsato.shared.persistance

import dagger.Module
import dagger.Provides
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.dao.AbstractInsightItemDao
import nl.galsato.shared.persistance.entities.InsightItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Provides the insight item dao of the first account, or an empty dao when there is no account.
 */
@Module
object InsightProviderModule {
    /**
     * No scope is declared, so every injection repeats the account lookup and may return a
     * different kind of DAO once an account appears or disappears.
     */
    @Provides
    fun provideInsightItemDao(
        dbFactory: AccountDatabase.Factory,
    ): AbstractInsightItemDao {
        AccountModule.getFirstAccount()?.let {
            val accountDatabase = dbFactory.create(it.asGALSATOAccount())
            return accountDatabase.db.insightItems()
        } ?: run {
            // Both flows complete without emitting, and every suspend call returns 0 without
            // touching storage. Callers can therefore receive 0 as a position, id or row count.
            return object : AbstractInsightItemDao() {
                override fun getInsightItemsOrderedForCustomer(): Flow<List<InsightItemEntity>> = emptyFlow()

                override fun getInsightItemsOrderedForNonCustomer(): Flow<List<InsightItemEntity>> = emptyFlow()

                override suspend fun getPositionFor(id: Int): Int = 0

                override suspend fun getIdFor(position: Int): Int = 0

                override suspend fun updatePosition(id: Int, position: Int): Int = 0

                override suspend fun updateItems(items: List<InsightItemEntity>) {
                    // Not supported without an account in place.
                }
            }
        }
    }
}
