/*
 * Exposes the account database's transaction list as LiveData, along with two status streams: one
 * for a full refresh of transactions and one for checking a single invoice. Each action first sets
 * a loading value on the calling thread. It then runs the repository call on the IO dispatcher
 * inside viewModelScope and posts the outcome, so the work is cancelled when the view model is
 * cleared.
 */
package nl.galsato.transactions.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.shared.repositories.TransactionsRepository

class TransactionsListViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * invoice id to check
     */
    var invoiceToCheck: String? = null

    private val _updateStatus = MutableLiveData<Resource>(Resource.idle())
    val updateStatus: LiveData<Resource>
        get() = _updateStatus

    val transactions: LiveData<List<Transaction>> = AccountDatabase.getInstance(app).transactions().getTransactions()
    private val _invoiceStatus = MutableLiveData<DataResource<String>>(DataResource.idle())
    val invoiceStatus: LiveData<DataResource<String>>
        get() = _invoiceStatus

    fun checkStatus(invoiceId: String) {
        // Set synchronously with setValue, so this must be called on the main thread. The loading
        // value carries the invoiceId so observers can tell which invoice is pending.
        _invoiceStatus.value = DataResource.loading(invoiceId)
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's boolean result becomes success or error below, and both carry the
            // same invoiceId.
            val success = TransactionsRepository.checkStatus(AccountModule.requireActiveAccount(), invoiceId)
            // postValue is needed because this runs on an IO thread.
            _invoiceStatus.postValue(
                if (success)
                    DataResource.success(invoiceId)
                else
                    DataResource.error(null, invoiceId)
            )
        }
    }

    fun refresh() {
        _updateStatus.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any Exception, from the account lookup or from the update, ends as an error
                // status. The status only reports the outcome and carries no data.
                TransactionsRepository.updateTransactions(AccountModule.requireActiveAccount())
                _updateStatus.postValue(Resource.success())
            } catch (t: Exception) {
                _updateStatus.postValue(Resource.error())
            }

        }
    }

    fun resetCheckStatus() {
        // Puts the stream back to idle, so later observers see idle instead of the last check's
        // result.
        _invoiceStatus.value = DataResource.idle()
    }
}
