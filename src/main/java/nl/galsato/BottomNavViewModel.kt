package nl.galsato

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.advice.measures.use_case.HasNewUnreadAdvices
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.work.UpdateMode
import nl.galsato.shared.work.UpdateSmartReadingsWorker
import nl.galsato.snow.use_case.IsSnowEnabled
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.use_case.GetUpdateInfo

/**
 * State of the tab shell: the active address, the selected tab, the badges and the checks that run
 * before the tabs show.
 */
@HiltViewModel
class BottomNavViewModel @Inject constructor(
    private val application: Application,
    private val dispatchers: DispatcherProvider,
    hasNewUnreadAdvices: HasNewUnreadAdvices,
    getUpdateInfo: GetUpdateInfo,
    private val isSnowEnabled: IsSnowEnabled
) : AndroidViewModel(application) {

    private val app get() = getApplication<App>()

    val activeAddress: LiveData<AddressWithMeteringPoints?> = app.activeAddress

    val newUnreadAdviceArticles: LiveData<Boolean> = hasNewUnreadAdvices.invoke().asLiveData()

    /**
     * The service tab carries the app update button, so it is badged while an update is offered.
     */
    val serviceNeedsBadge: Flow<Boolean> = getUpdateInfo().map { it != UpdateType.None }

    var selectedNavItemId: Int = R.id.nav_insight
        private set

    fun setSelectedNavItemId(itemId: Int) {
        selectedNavItemId = itemId
    }

    fun isSnowEnabled(): IsSnowEnabled = isSnowEnabled

    fun setAccount(account: Account?) {
        app.setAccount(account)
    }

    /**
     * The mandate flow is needed while smart meters of the account have no mandate. When the app
     * terms are not accepted yet either, both are asked in one flow.
     */
    suspend fun approvalNeeded(account: Account): NavTarget.Approval? {
        val addressIds = withContext(dispatchers.io) {
            AccountDatabase.getInstance(application, account).meteringPoints()
                .getAddressIdsForSmartMetersWithoutMandate()
        }
        if (addressIds.isEmpty()) return null
        val mode = if (app.hasAcceptedAppTerms()) ApprovalMode.APPROVAL else ApprovalMode.APP_TERMS_AND_APPROVAL
        return NavTarget.Approval(mode, addressIds)
    }

    /**
     * Loads the reading history of every address with smart meters.
     */
    fun scheduleHistoryWorkForSmartMeters(account: Account) {
        CoroutineScope(dispatchers.io).launch {
            AccountDatabase.getInstance(application, account).meteringPoints()
                .getAddressIdsForSmartMeters()
                .forEach { UpdateSmartReadingsWorker.schedule(application, account, it, UpdateMode.HISTORY) }
        }
    }
}
