/*
 * Publishes the active account's estimation costs as a DataResource LiveData. It combines a first
 * repository read with the state of the unique refresh work for that account. WorkManager's work
 * infos are observed forever from init until onCleared. ENQUEUED and RUNNING map to loading,
 * CANCELLED and BLOCKED to error, and SUCCEEDED and FAILED trigger a new repository read. Every
 * repository read runs on the IO dispatcher and posts its result.
 */
package nl.galsato.deposit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.shared.work.sync.RefreshEstimationCostsWorker

class DepositDetailsViewModel(application: Application) : AndroidViewModel(application), Observer<List<WorkInfo>> {

    /**
     * Created on first access, which can come from the public getter or from onChanged. The value
     * starts as idle and is replaced by success only if the repository already has info and an
     * active address exists; otherwise it stays idle until work states arrive.
     */
    private val _estimationCosts: MutableLiveData<DataResource<EstimationCosts?>> by lazy {
        val account = AccountModule.requireActiveAccount()
        MutableLiveData<DataResource<EstimationCosts?>>(DataResource.idle()).also { liveData ->
            viewModelScope.launch(Dispatchers.IO) {
                if (EstimationCostsRepository.hasInfo(account)) {
                    // When there is no active address, return@launch ends the coroutine and
                    // nothing is posted.
                    val estimationCosts = EstimationCostsRepository.getEstimations(account, activeAddress() ?: return@launch)
                    liveData.postValue(DataResource.success(estimationCosts))
                }
            }
        }
    }

    /**
     * Looks up the account database on every call, so each read uses whichever account and address
     * are active at that moment; the result can be null.
     */
    private suspend fun activeAddress() =
        AccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount()).addresses().getActiveAddress()

    private val workManager: WorkManager = WorkManager.getInstance(application)
    private val workInfos: LiveData<List<WorkInfo>>

    init {
        // This relies on workManager having been initialized already, because property
        // initializers and init blocks run in declaration order; moving this block above it would
        // leave workManager null here.
        workInfos = workManager.getWorkInfosForUniqueWorkLiveData(RefreshEstimationCostsWorker.getUniqueWorkName(AccountModule.requireActiveAccount()))
        // observeForever has no lifecycle owner, so the removal in onCleared is the only thing
        // that stops callbacks into a cleared view model.
        workInfos.observeForever(this)
    }

    val estimationCosts: LiveData<DataResource<EstimationCosts?>>
        get() = _estimationCosts

    override fun onChanged(t: List<WorkInfo>) {
        // Only the first entry is used; an empty list gives null and falls into the ignored
        // branch.
        val workInfo = t?.getOrNull(0)

        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING -> {
                _estimationCosts.postValue(DataResource.loading())
            }
            WorkInfo.State.CANCELLED,
            WorkInfo.State.BLOCKED -> {
                _estimationCosts.postValue(DataResource.error())
            }
            // FAILED also reads whatever the repository currently holds and reports it as success,
            // so the screen shows the stored estimations rather than an error.
            WorkInfo.State.SUCCEEDED,
            WorkInfo.State.FAILED -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val costs = EstimationCostsRepository.getEstimations(AccountModule.requireActiveAccount(), activeAddress() ?: return@launch)
                    _estimationCosts.postValue(DataResource.success(costs))
                }
            }
            null -> {
                // ignore
            }
        }
    }

    override fun onCleared() {
        // Must pair with the observeForever call in init.
        workInfos.removeObserver(this)
    }
}
