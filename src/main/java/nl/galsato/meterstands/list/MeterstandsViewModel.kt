/*
 * Supplies meter-reading data to a list screen. getSummary watches the register rows for the given
 * metering points in the active account's database and, each time they change, gathers top
 * readings per register on the IO dispatcher and publishes them through summary. refresh and
 * delete call the repository on IO and report progress through loadStatus. delete also emits a
 * one-off Removed or RemoveFailed event on the flow returned by getUiEvent.
 */
package nl.galsato.meterstands.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.MeterStand
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.persistance.models.MeterstandRegister
import nl.galsato.shared.persistance.models.extensions.getMeteringPoint
import nl.galsato.shared.repositories.MeterstandsRepository

class MeterstandsViewModel(application: Application) : AndroidViewModel(application) {
    private val _loadStatus = MutableLiveData(Resource.idle())
    private val _summary = MediatorLiveData<List<MeterStand>>()

    private val _uiEvent = MutableSharedFlow<MeterstandsListUIEvent>()
    private val uiEvent: SharedFlow<MeterstandsListUIEvent> = _uiEvent.asSharedFlow()

    val loadStatus
        get() = _loadStatus as LiveData<Resource>

    val summary: LiveData<List<MeterStand>>
        get() = _summary

    /**
     * The registers source currently attached to _summary, kept so the next getSummary call can
     * detach it.
     */
    private var currentSummary: LiveData<List<MeterstandRegister>>? = null

    /**
     * The coroutine building the latest summary, cancelled before a replacement starts so an older
     * computation does not keep running alongside the newer one.
     */
    private var summaryJob: Job? = null

    /**
     * Listen result from events.
     * */
    fun getUiEvent(): SharedFlow<MeterstandsListUIEvent> {
        return uiEvent
    }

    /**
     * Fetch meter stands summary with top values from given meteringPoints.
     * */
    fun getSummary(
        meteringPoints: List<MeteringPointWithTariffs>
    ) {
        val db = AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())

        // Detaching the previous source means only the newest set of metering points feeds
        // _summary. Without this, both register lists would keep writing results.
        currentSummary?.let {
            _summary.removeSource(it)
        }
        summaryJob?.cancel()

        // Collected into an array so it can be spread into the DAO's vararg parameter.
        val eans = meteringPoints.map { it.ean }.toTypedArray()

        val registers = db.meterstands().getRegistersLiveData(*eans)

        // Every new register list cancels the unfinished job and recomputes the summary from
        // scratch.
        _summary.addSource(registers) { list ->
            summaryJob?.cancel()
            summaryJob = viewModelScope.launch(Dispatchers.IO) {
                // Readings are appended one register at a time, in the order the register list
                // gives.
                val result = list.fold(arrayListOf<MeterStand>()) { acc, item ->
                    val meterstands = meteringPoints.getMeteringPoint(item.ean)?.let {
                        // A register whose ean matches no metering point contributes nothing. With
                        // direction "CMB", every register is queried. Otherwise, registers whose
                        // name contains "Teruglevering" (case-insensitive) are skipped. For
                        // example, a non-CMB point with two registers, one named that way, queries
                        // only the other.
                        if (it.energyFlowDirection == "CMB") {
                            db.meterstands().getTopMeterstands(
                                item.ean,
                                item.type,
                                item.name
                            )
                        } else {
                            if (item.name.contains("Teruglevering", ignoreCase = true)) {
                                emptyList()
                            } else {
                                db.meterstands().getTopMeterstands(
                                    item.ean,
                                    item.type,
                                    item.name
                                )
                            }
                        }
                    } ?: emptyList()

                    acc.addAll(meterstands)

                    acc
                }

                // LiveData.value may only be set on the main thread, so the result is handed back
                // there.
                withContext(Dispatchers.Main) { _summary.value = result }
            }
        }

        currentSummary = registers
    }

    fun getDetails(ean: String, name: String) =
        AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())
            .meterstands()
            .getMeterstandsLiveData(ean, name)

    fun refresh(vararg eans: String) {
        // Set with value, so callers must be on the main thread. The coroutine below uses
        // postValue because it runs on IO.
        _loadStatus.value = Resource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                MeterstandsRepository.refresh(AccountModule.requireActiveAccount(), *eans)
                _loadStatus.postValue(Resource.success())
            } catch (nex: Exception) {
                _loadStatus.postValue(Resource.error())
            }
        }
    }

    fun delete(date: String, vararg eans: String) {
        _loadStatus.value = Resource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                MeterstandsRepository.delete(AccountModule.requireActiveAccount(), date, *eans)
                _loadStatus.postValue(Resource.success())
                // The flow has no replay, so this event reaches only collectors of getUiEvent that
                // are subscribed at this moment.
                _uiEvent.emit(MeterstandsListUIEvent.Removed)
            } catch (nex: Exception) {
                _loadStatus.postValue(Resource.error())
                _uiEvent.emit(MeterstandsListUIEvent.RemoveFailed)
            }
        }
    }
}
