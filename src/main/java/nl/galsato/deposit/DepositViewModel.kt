/*
 * Drives the screen for changing the prepayment amount by exposing estimated costs and the state
 * of the last update as LiveData of DataResource. postPrepayment calls the API, writes the new
 * per-EAN amounts to the account database, patches the cached estimations and enqueues a unique
 * refresh worker. The view model observes that worker's WorkInfo for its whole life and maps each
 * state onto estimationCosts, so a submitted change shows as loading until the worker ends and the
 * stored estimations are re-read.
 */
package nl.galsato.deposit

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.deposit_presentation.change.newAmount
import nl.galsato.deposit_presentation.change.oldAmount
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.PrepaymentAPI
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.PrepaymentResult
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.shared.work.sync.RefreshEstimationCostsWorker
import nl.galsato.utils.LogUtils

class DepositViewModel(app: Application) : AndroidViewModel(app), Observer<List<WorkInfo>> {

    /**
     * Built on first access, which can come from onChanged as well as the getter; it starts IDLE
     * and, if the repository already holds data for the account, posts those cached estimations
     * from a background coroutine.
     */
    private val _estimationCosts: MutableLiveData<DataResource<EstimationCosts?>> by lazy {
        val activeAccount = AccountModule.requireActiveAccount()
        MutableLiveData<DataResource<EstimationCosts?>>(DataResource.idle()).also { liveData ->
            viewModelScope.launch(Dispatchers.IO) {
                if (EstimationCostsRepository.hasInfo(activeAccount)) {
                    // Without an active address the coroutine returns early and the value stays
                    // IDLE.
                    liveData.postValue(DataResource.success(EstimationCostsRepository.getEstimations(activeAccount, activeAddress() ?: return@launch)))
                }
            }
        }
    }

    /**
     * Looks up the active address in the database of the current active account; null when none is
     * set.
     */
    private suspend fun activeAddress() =
        AccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount()).addresses().getActiveAddress()
    private val _postCall: MutableLiveData<DataResource<List<PrepaymentResult>>> = MutableLiveData(
        DataResource.idle()
    )

    private val api: PrepaymentAPI by lazy {
        MGW.getRetrofit().create(PrepaymentAPI::class.java)
    }
    private val workManager = WorkManager.getInstance(getApplication())
    /**
     * Captured once with the account active at construction, so a later account switch does not
     * change which work is observed.
     */
    private val workInfos =
        workManager.getWorkInfosForUniqueWorkLiveData(RefreshEstimationCostsWorker.getUniqueWorkName(AccountModule.requireActiveAccount()))

    /**
     * observeForever is used because a ViewModel has no lifecycle owner; onCleared removes the
     * observer again.
     */
    init {
        workInfos.observeForever(this)
    }

    val estimationCosts: LiveData<DataResource<EstimationCosts?>>
        get() = _estimationCosts

    val postCall: LiveData<DataResource<List<PrepaymentResult>>>
        get() = _postCall

    /**
     * Runs on IO, hence postValue throughout. An exception anywhere, including the database writes
     * after a successful API call, turns postCall into an error with no data and no message.
     */
    fun postPrepayment(amount: Int, eans: Array<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            _postCall.postValue(DataResource.loading())
            try {
                val results = api.updatePrepayment(amount, *eans)
                val increase = results.newAmount > results.oldAmount
                // The flag is sent as the string "true" or "false".
                logEvent("change_prepayment", bundleOf("increased_amount" to increase.toString()))

                val db = AccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount()).meteringPoints()
                for (result in results) {
                    // Stores each returned new amount (data.to) against its EAN so local metering
                    // points match the server.
                    db.updatePrepaymentAmount(result.data.to, result.ean)
                }

                // The cache is patched with the requested amount right away, before the worker
                // refreshes it.
                activeAddress()?.address?.let { address ->
                    EstimationCostsRepository.patchEstimations(AccountModule.requireActiveAccount(), amount.toFloat(), address)
                }

                // Enqueuing makes workInfos emit, so onChanged switches estimationCosts to loading
                // and later reloads it.
                scheduleCostEstimationsRefresh()

                _postCall.postValue(DataResource.success(results))

            } catch (e: Exception) {
                LogUtils.log(e)
                _postCall.postValue(DataResource.error(null, null))
            }
        }
    }

    private fun scheduleCostEstimationsRefresh() {
        // REPLACE cancels any pending or running refresh under this name and starts a new one, so
        // rapid repeated changes leave one refresh.
        workManager.enqueueUniqueWork(
            RefreshEstimationCostsWorker.getUniqueWorkName(AccountModule.requireActiveAccount()),
            ExistingWorkPolicy.REPLACE,
            RefreshEstimationCostsWorker.getOneTimeWorkRequest(
                AccountModule.requireActiveAccount(),
                10
            )
        )
    }

    override fun onChanged(t: List<WorkInfo>) {
        // Only the first WorkInfo counts; an empty list gives null, which is ignored.
        val state = t?.firstOrNull()?.state

        when (state) {
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING -> _estimationCosts.postValue(DataResource.loading())

            // A failed refresh still reloads, showing whatever the repository currently holds,
            // such as the values patched in postPrepayment.
            WorkInfo.State.SUCCEEDED,
            WorkInfo.State.FAILED -> viewModelScope.launch(Dispatchers.IO) { _estimationCosts.postValue(DataResource.success(
                EstimationCostsRepository.getEstimations(
                    AccountModule.requireActiveAccount(), activeAddress() ?: return@launch
                )
            )) }

            WorkInfo.State.BLOCKED,
            WorkInfo.State.CANCELLED -> _estimationCosts.postValue(DataResource.error())
            null -> {}
        }
    }

    override fun onCleared() {
        workInfos.removeObserver(this)
    }
}
