/*
 * Turns the work status behind an ean's solar savings into a DataResource of
 * CompareSolarPanelsData for the UI. setEan must be called first: it stores the ean, gets the
 * SolarSavingsInfo from the repository and observes its WorkInfo with no lifecycle, which
 * onCleared undoes. Queued, running or blocked work shows loading, and failed or cancelled work
 * shows error. On success it reads the monthly power costs from the active account's database and
 * pairs them with the same months lowered by the expected savings.
 */
package nl.galsato.compare.solar.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.getSolarPotentialData
import nl.galsato.shared.models.SolarSavingsInfo
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.SolarPotentialRepository

class CompareSolarPanelsViewModel(application: Application) : AndroidViewModel(application),
    Observer<WorkInfo> {

    /**
     * onChanged reads this on success, so it must be set before the observer is added, as setEan
     * does.
     */
    private lateinit var ean: String
    lateinit var savingsInfo: SolarSavingsInfo

    /**
     * Stays idle until the first WorkInfo arrives.
     */
    private val _potential = MutableLiveData<DataResource<CompareSolarPanelsData>>(
        DataResource.idle()
    )

    val potential: LiveData<DataResource<CompareSolarPanelsData>>
        get() = _potential

    fun setEan(ean: String) {
        this.ean = ean
        savingsInfo = SolarPotentialRepository.getSolarSavingsInfo(ean)
        // observeForever is not bound to a lifecycle, so the removal in onCleared is what stops
        // this ViewModel from outliving its screen.
        savingsInfo.info.observeForever(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Guards against onCleared running when setEan was never called, where reading the unset
        // lateinit would throw.
        if (::savingsInfo.isInitialized)
            savingsInfo.info.removeObserver(this)
    }

    override fun onChanged(t: WorkInfo) {
        when (t.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED -> {
                _potential.value = DataResource.loading()
            }
            WorkInfo.State.SUCCEEDED -> {
                // Runs in viewModelScope, so the work is cancelled with the ViewModel and the
                // result is posted on the main thread.
                viewModelScope.launch {
                    val dao =
                        AbstractAccountDatabase.getInstance(
                            getApplication(),
                            AccountModule.requireActiveAccount()
                        ).usages()
                    val usages = dao.getPowerCostPerMonthDescending(ean)
                    val data = t.outputData.getSolarPotentialData()
                    // Without output data, advice counts as possible, savings are 0 and costs stay
                    // unchanged; with data, a month costing 120 with savings of 30 becomes 90.
                    _potential.value =
                        DataResource.success(
                            CompareSolarPanelsData(
                                data?.noAdvicePossible() ?: false,
                                data?.annualSavingsCost ?: 0,
                                data,
                                usages,
                                // Monthly costs reduced by the expected solar savings
                                usages.map { it.copy(cost = it.cost - (data?.getSavingsFor(it.startDate) ?: 0)) }
                            )
                        )
                }
            }
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                _potential.value = DataResource.error()
            }
        }
    }
}
