/*
 * Reads and writes MER items and the smart-meter flag in the database of the currently active
 * account. The stream methods follow the active-account flow and switch to that account's database
 * query. When no account is active they emit null, an empty list or false. The one-shot methods
 * read only the first active-account value and do nothing when there is none.
 */
package nl.galsato.mer.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.MerItem

class LocalMerDatasource(
    private val getActiveAccount: GetActiveAccount,
    private val accountDatabaseFactory: AccountDatabase.Factory
) {
    fun getLastMer(): Flow<MerItem?> {
        // transformLatest cancels the query for the previous account when the active account
        // changes, so values from an account that is no longer active stop being emitted.
        return getActiveAccount().transformLatest {
            emitAll(
                if (it != null)
                    accountDatabaseFactory.create(it).db.merItems().getLastMer()
                else
                    flowOf(null)
            )
        }
    }

    /**
     * runBlocking blocks the calling thread until the first account value and the query result
     * arrive. The result is null when no account is active.
     */
    fun hasLastMer() = runBlocking {
        getActiveAccount().firstOrNull()?.let {
            accountDatabaseFactory.create(it).db.merItems().hasLastMer()
        }
    }

    fun getMerPeriods(): Flow<List<MerItem>> {
        return getActiveAccount().transformLatest {
            emitAll(
                if (it != null)
                    accountDatabaseFactory.create(it).db.merItems().getMerPeriods()
                else
                    flowOf(emptyList())
            )
        }
    }

    suspend fun updateMerPeriods(merItems: List<MerItem>) {
        // If there is no active account, the items are dropped silently and no error is reported.
        getActiveAccount().firstOrNull()?.let { activeAccount ->
            accountDatabaseFactory.create(activeAccount).db.merItems().upsert(merItems)
        }
    }

    fun hasSmart(): Flow<Boolean> {
        return getActiveAccount().transformLatest {
            emitAll(
                if (it != null)
                    accountDatabaseFactory.create(it).db.meteringPoints()
                        .doesActiveAddressHaveSmartMeters()
                else
                    flowOf(false)
            )
        }
    }
}
