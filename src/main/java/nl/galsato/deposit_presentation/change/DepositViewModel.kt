/*
 * Sends a prepayment change through the prepayment API and exposes its progress as LiveData that
 * goes from idle to loading to success or error. On success, it writes each meter's new amount to
 * the account database, patches the stored estimation costs and schedules a background refresh of
 * those costs. The estimation-cost and outage streams are exposed separately, and the outage
 * stream follows whatever address is set on currentAddress.
 */
package nl.galsato.deposit_presentation.change

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import nl.galsato.deposit_domain.RefreshEstimationCostsWorker
import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts
import nl.galsato.outages_domain.model.OutageScreen
import nl.galsato.outages_domain.use_case.GetOutageForScreen
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.PrepaymentAPI
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.PrepaymentResult
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.utils.LogUtils

class DepositViewModel @Inject constructor(
    private val app: Application,
    private val dispatchers: DispatcherProvider,
    getOutageForScreen: GetOutageForScreen,
    getEstimationCosts: GetEstimationCosts
) : ViewModel() {
    /**
     * Starts idle, so observers see no request until postPrepayment is called.
     */
    private val _postCall = MutableLiveData<DataResource<List<PrepaymentResult>?>>(DataResource.idle())
    /**
     * Built lazily, so the Retrofit service is created on first use only.
     */
    private val api: PrepaymentAPI by lazy { MGW.getRetrofit().create(PrepaymentAPI::class.java) }
    private val workManager: WorkManager = WorkManager.getInstance(app)

    val postCall: LiveData<DataResource<List<PrepaymentResult>?>>
        get() = _postCall

    val currentAddress = MutableStateFlow<AddressWithMeteringPoints?>(null)

    /**
     * Holds null until the use case emits, and collects only while observed.
     */
    val estimationCosts = getEstimationCosts()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        .asLiveData()

    @ExperimentalCoroutinesApi
    val outage = currentAddress.transformLatest {
        emitAll(getOutageForScreen(OutageScreen.Prepayment, it))
    }

    fun postPrepayment(amount: Int, address: AddressWithMeteringPoints) {
        viewModelScope.launch(dispatchers.io) {
            _postCall.postValue(DataResource.loading())
            try {
                val response = api.updatePrepayment(amount, *address.meterEans())

                // Compares the summed old and new amounts: from 50 and 60 to 55 and 60 gives 110
                // against 115, which logs "true".
                logEvent("change_prepayment", bundleOf("increased_amount" to (response.newAmount > response.oldAmount).toString()))
                AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).meteringPoints().apply {
                    // Stores each meter's new amount under its EAN.
                    response.forEach { res -> updatePrepaymentAmount(res.data.to, res.ean) }
                }
                EstimationCostsRepository.patchEstimations(AccountModule.requireActiveAccount(), amount.toFloat(), address.address)
                scheduleCostEstimationsRefresh()
                _postCall.postValue(DataResource.success(response))
            } catch (ex: Exception) {
                LogUtils.log(ex)
                // An exception from the API call, the database write, the patch or the scheduling
                // all end here with an error that carries no data.
                _postCall.postValue(DataResource.error(null, null))
            }
        }
    }

    private fun scheduleCostEstimationsRefresh() {
        // REPLACE swaps out any pending refresh for the same account instead of queuing a second
        // one.
        workManager.enqueueUniqueWork(
                RefreshEstimationCostsWorker.getUniqueWorkName(AccountModule.requireActiveAccount()),
                ExistingWorkPolicy.REPLACE,
                RefreshEstimationCostsWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount(), 10L)
        )
    }
}
