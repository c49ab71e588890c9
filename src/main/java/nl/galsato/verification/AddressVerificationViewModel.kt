/*
 * Submits an address verification code and exposes the call's progress as observable state.
 * Callers set code, then call sendCode, which moves call from idle to loading and then to success
 * or error; a successful reply also queues refreshes of user info and approvals for the active
 * account.
 */
package nl.galsato.verification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.SimpleResponse
import nl.galsato.shared.work.UpdateApprovalsWorker
import nl.galsato.shared.work.UpdateUserInfoWorker
import retrofit2.HttpException

class AddressVerificationViewModel(application: Application) : AndroidViewModel(application) {
    private val api: AuthenticatedAPI =
        MGW.getRetrofit().create(AuthenticatedAPI::class.java)

    val code = MutableLiveData("")

    private val _call = MutableLiveData<DataResource<SimpleResponse>>(DataResource.idle())
    val call: LiveData<DataResource<SimpleResponse>>
        get() = _call

    fun sendCode() {
        // Set directly on the calling thread so loading shows first; later updates use postValue
        // from the IO dispatcher.
        _call.value = DataResource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null code throws here and becomes a generic error below.
                val response = api.verifyAddress(code.value!!)
                _call.postValue(DataResource.success(response))

                // Success is posted even when the body reports failure; only success true queues
                // refresh work.
                if (response.success) {
                    scheduleUpdates()
                }
            } catch (e: Exception) {
                // Only HTTP failures keep their exception in the error resource.
                if (e is HttpException) {
                    _call.postValue(DataResource.error(e))
                } else _call.postValue(DataResource.error())
            }
        }
    }

    private fun scheduleUpdates() {
        val account = AccountModule.requireActiveAccount()
        val requests: List<OneTimeWorkRequest> = listOf<OneTimeWorkRequest>(
            UpdateUserInfoWorker.getOneTimeWorkRequest(account),
            UpdateApprovalsWorker.getOneTimeWorkRequest(account)
        )
        WorkManager.getInstance(getApplication<Application>()).enqueue(requests)
    }
}
