/*
 * Builds the insight items that the editor shows for the active account, and writes edits back
 * through the repository. The active account becomes its database, whose users DAO gives the
 * current user. That user's client flag picks the ordered items, which are then filtered by the
 * GALSATO+ setting.
 */
package nl.galsato.insight.presentation.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.insight_domain.model.InsightItem
import nl.galsato.insight_domain.repository.InsightRepository
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase

@HiltViewModel
class InsightEditorViewModel @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
    private val insightItemRepository: InsightRepository,
    getActiveAccount: GetActiveAccount,
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
) : ViewModel() {

    /**
     * Null accounts are dropped, so nothing downstream emits until an account is active; each new
     * account gets a database from the factory.
     */
    private val accountDatabase: Flow<AbstractAccountDatabase> = getActiveAccount().filterNotNull().map {
        dbFactory.create(it).db
    }

    /**
     * Joins the items chain only as a trigger: a new value makes it fetch the user again, and the
     * value itself is ignored.
     */
    private val resetSwitch = MutableStateFlow(false)
    /**
     * transformLatest cancels the previous user's item and setting flows when a new user arrives,
     * so only the latest user's list is emitted.
     */
    val items: Flow<List<InsightItem>> = accountDatabase.filterNotNull().map { db -> db.users() }
        .combine(resetSwitch) { dao, _ -> dao }
        .map { dao -> dao.getUser() }
        .transformLatest { user ->
            emitAll(
                combine(
                    insightItemRepository.getInsightItemsOrdered(user.isClient),
                    isGALSATOPlusEnabled()
                ) { items, enabled ->
                    // Items 10 and 12 are only shown when GALSATO+ is enabled
                    items.filter {
                        // With ids 3, 10 and 12 and GALSATO+ disabled, only item 3 remains.
                        it.id !in listOf(10, 12) || it.id in listOf(10, 12) && enabled
                    }
                }
            )
        }

    /**
     * The caller gets no result; the update runs in the view model scope and is cancelled when the
     * view model is cleared.
     */
    fun updateItems(items: List<InsightItem>) {
        viewModelScope.launch {
            insightItemRepository.updateItems(items)
        }
    }
}
