/*
 * Exposes the active account's approvals to the UI and withdraws all of them on request.
 * retractAll reads the active approvals on the IO dispatcher, sends all their eans in one
 * withdrawMandates call, then schedules a refresh of the stored approvals. Progress is reported
 * through retractCall, which goes from idle to loading to success or error. The UI calls
 * setRetractCallHandled after reacting to a result so the state returns to idle.
 */
package nl.galsato.terms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Approval
import nl.galsato.shared.work.UpdateApprovalsWorker
import retrofit2.HttpException

class TermsAndPrivacyViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Looks up the database of whichever account is active at call time, so observers should keep
     * the instance they got.
     */
    fun activeApprovals(): LiveData<List<Approval>> =
        AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())
            .approvals().getActiveApprovalsLiveData()

    private val _retractCall = MutableLiveData(Resource.idle())
    val retractCall: LiveData<Resource> = _retractCall

    fun retractAll() {
        // Set synchronously with value, so this must run on the main thread; the later updates
        // come from the IO coroutine and therefore use postValue.
        _retractCall.value = Resource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val activeApprovals =
                    AbstractAccountDatabase.getInstance(
                        getApplication(),
                        AccountModule.requireActiveAccount()
                    ).approvals().getActiveApprovals()

                with(MGW.getRetrofit().create(AuthenticatedAPI::class.java)) {
                    // The spread passes every ean as a separate vararg argument; with no active
                    // approvals the call is still made, with zero eans.
                    withdrawMandates(*activeApprovals.map { it.ean }.toTypedArray())
                }

                // Refreshes approvals after the withdrawal. REPLACE swaps any pending or running
                // refresh for a new one, so the stored approvals reflect the withdrawal.
                WorkManager.getInstance(getApplication()).enqueueUniqueWork(
                    UpdateApprovalsWorker.getUniqueWorkName(AccountModule.requireActiveAccount()),
                    ExistingWorkPolicy.REPLACE,
                    UpdateApprovalsWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount())
                )
                _retractCall.postValue(Resource.success())
            } catch (e: Exception) {
                val isRetrofitException = e is HttpException
                // Any exception, whether from the database, the network call or scheduling, ends
                // in the error state.
                _retractCall.postValue(Resource.error())
            }
        }
    }

    fun setRetractCallHandled() {
        // Resets to idle so an observer that re-subscribes does not handle the same success or
        // error twice.
        _retractCall.value = Resource.idle()
    }
}
