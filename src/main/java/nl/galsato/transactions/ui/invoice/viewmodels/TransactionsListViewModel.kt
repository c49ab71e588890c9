/*
 * Holds the state for a transactions list screen: a transaction list read from the account
 * database, plus two status streams fed by background work. refresh and checkStatus each set a
 * loading value at once, then launch an IO coroutine in viewModelScope that posts success or error
 * when the repository call returns. resetCheckStatus puts the invoice check back to idle.
 */
package nl.galsato.transactions.ui.invoice.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.shared.repositories.TransactionsRepository

class TransactionsListViewModel(app: Application) : AndroidViewModel(app) {

  private val updateStatusPrivate = MutableLiveData<Resource>(Resource.idle())
  val updateStatus: LiveData<Resource> = updateStatusPrivate

  /**
   * Null entries in the DAO list are dropped, so observers always get a list of non-null
   * transactions, recomputed on every database emission.
   */
  val transactions: LiveData<List<Transaction>> =
      AbstractAccountDatabase.getInstance(app).transactions().getTransactions().map { it.filterNotNull() }

  private val privateInvoiceStatus = MutableLiveData(DataResource.idle<String>())
  val invoiceStatus: LiveData<DataResource<String>> = privateInvoiceStatus

  var invoiceToCheck: String? = null

  fun checkStatus(invoiceId: String) {
    // setValue is only allowed on the main thread, which is why the coroutine below uses postValue
    // instead.
    privateInvoiceStatus.value = DataResource.loading(invoiceId)
    viewModelScope.launch(Dispatchers.IO) {
      val account = AccountModule.requireActiveAccount()
      // The invoice id rides along in every state, so an observer can tell which invoice a result
      // belongs to.
      if (TransactionsRepository.checkStatus(account, invoiceId)) {
        privateInvoiceStatus.postValue(DataResource.success(invoiceId))
      } else {
        privateInvoiceStatus.postValue(DataResource.error(null, invoiceId))
      }
    }
  }

  fun refresh() {
    updateStatusPrivate.value = Resource.loading()
    viewModelScope.launch(Dispatchers.IO) {
      try {
        TransactionsRepository.updateTransactions(AccountModule.requireActiveAccount())
        updateStatusPrivate.postValue(Resource.success())
      } catch (e: Exception) {
        updateStatusPrivate.postValue(Resource.error())
      }
    }
  }

  fun resetCheckStatus() {
    privateInvoiceStatus.value = DataResource.idle()
  }
}
