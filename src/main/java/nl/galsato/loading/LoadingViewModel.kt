/*
 * Drives a loading screen: on creation it reads the first emitted account on the IO dispatcher,
 * picks a Smart or Conventional initial-data loader based on the active address, and adds the
 * loader's progress amounts into a running total. Status goes out through loadingStatus as idle,
 * loading, error or success, with success posted once the total reaches 1.0. Background
 * initial-load work is scheduled after loading ends, whether or not an active address was found.
 */
package nl.galsato.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import nl.galsato.loading.use_case.Conventional
import nl.galsato.loading.use_case.LoadInitialData
import nl.galsato.loading.use_case.ScheduleInitialLoadWork
import nl.galsato.loading.use_case.Smart
import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.models.Progress
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.persistance.AccountDatabase

class LoadingViewModel @Inject constructor(
    dispatchers: DispatcherProvider,
    private val accountRepository: AccountRepository,
    private val accountDatabaseFactory: AccountDatabase.Factory,
    @Smart private val loadInitialDataForSmartAddress: LoadInitialData,
    @Conventional private val loadInitialDataForConventionalAddress: LoadInitialData,
    private val scheduleInitialLoadWork: ScheduleInitialLoadWork
) : ViewModel() {
    private val _loadingStatus = MutableLiveData<DataResource<String>>(DataResource.idle())
    val loadingStatus: LiveData<DataResource<String>>
        get() = _loadingStatus

    private val _progress = MutableStateFlow(0.0f)

    val progress: LiveData<Float>
        get() = _progress.asLiveData()

    /**
     * Set only when an active address exists, and read only right after that assignment, so the
     * no-address path never touches it.
     */
    private lateinit var loadInitialData: LoadInitialData

    init {
        viewModelScope.launch(dispatchers.io) {
            // Only the first value of the account flow is used; an empty flow gives null and takes
            // the error branch.
            val account = accountRepository.getAccount().firstOrNull()

            if (account != null) {
                startLoading(account = account)
            } else {
                _loadingStatus.postValue(DataResource.error(null))
            }
        }
    }

    private suspend fun startLoading(account: GALSATOAccount) {
        _loadingStatus.postValue(DataResource.loading())

        val database = accountDatabaseFactory.create(account = account)

        val activeAddress = database.db.addresses().getActiveAddress()

        if (activeAddress != null) {
            loadInitialData = if (activeAddress.hasSmart()) {
                loadInitialDataForSmartAddress
            } else {
                loadInitialDataForConventionalAddress
            }

            // Suspends until the loader's progress flow completes, handling each emission before
            // collecting the next.
            loadInitialData.invoke(
                account = account,
                addressId = activeAddress.address.id
            ).collect { loadingProgress ->
                updateProgress(loadingProgress)
            }
        } else {
            _loadingStatus.postValue(DataResource.error(null))
        }

        scheduleInitialLoadWork(account = account)
    }

    // Accumulates progress; loading counts as done once the total reaches 1.0
    private fun updateProgress(loadingProgress: Progress<LoadingPhase>) {
        val newValue = _progress.updateAndGet { oldVal ->
            oldVal + loadingProgress.amount
        }
        // Example: amounts 0.25, 0.25 and 0.5 sum to 1.0 on the third call, posting success; any
        // later emission that keeps the total at or above 1.0 posts success again.
        if (newValue >= 1.0f) {
            _loadingStatus.postValue(DataResource.success(""))
        }
    }
}
