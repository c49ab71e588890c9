/*
 * Runs a per-account token refresh through WorkManager and publishes its progress as a LiveData of
 * DataResource. refresh enqueues a unique one-time request, replacing any pending one for the same
 * account, and observes that request's WorkInfo. onChanged maps each state to loading, success or
 * error and stops observing once the work has ended. clear cancels the last request and resets the
 * token to idle.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.work.sync.RefreshUmaxTokenWorker

object UmaxTokenRepository : DefaultRepository(), Observer<WorkInfo> {
    private val workManager by lazy { WorkManager.getInstance(context) }

    private val _token: MutableLiveData<DataResource<String?>> = MutableLiveData(DataResource.idle())
    val token: LiveData<DataResource<String?>>
        get() = _token

    private var workRequest: WorkRequest? = null
    private var liveData: LiveData<WorkInfo>? = null

    fun refresh(account: Account) {
        // Detach from the previous request's updates first, so a superseded request cannot
        // overwrite the state of the new one.
        this.liveData?.removeObserver(this)
        val request = RefreshUmaxTokenWorker.getOneTimeWorkRequest(account)

        workManager.enqueueUniqueWork(
            RefreshUmaxTokenWorker.getUniqueWorkName(account),
            ExistingWorkPolicy.REPLACE,
            request
        )

        val liveData = workManager.getWorkInfoByIdLiveData(request.id)
        liveData.observeForever(this)

        this.liveData = liveData
        workRequest = request
    }


    override fun onChanged(t: WorkInfo) {
        when (t?.state) {
            null, WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> _token.postValue(DataResource.loading())
            WorkInfo.State.SUCCEEDED -> {
                // The token comes from the worker's output data under the key "token", and is null
                // if the worker did not set it.
                _token.postValue(DataResource.success(t.outputData.getString("token")))
                liveData?.removeObserver(this)
                liveData = null
            }
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED, WorkInfo.State.BLOCKED -> {
                _token.postValue(DataResource.error())
                liveData?.removeObserver(this)
                liveData = null
            }
        }
    }

    fun clear() {
        workRequest?.let { workManager.cancelWorkById(it.id) }
        liveData?.removeObserver(this)

        _token.postValue(DataResource.idle())
    }
}
