/*
 * Holds an energy tariffs form as editable strings, fills it from domain flows and writes it back
 * through a save use case. On creation, two coroutines collect the metering point types and the
 * stored usages and tariffs. The first sets hasPower and hasGas, and the second formats the values
 * into the text fields; both merge into one MutableStateFlow through update. The UI pushes edits
 * back with updateViewState, watches isFormComplete and calls saveTariffs, which parses the
 * strings, toggles loading around the update call and reports the outcome as a one-shot UIEvent.
 * setDefaultUsages reads the current metering flags, so what it fills depends on whether those
 * have arrived.
 */
package nl.galsato.login_presentation.prospect.tariffs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import nl.galsato.login_domain.model.DefaultUsages
import nl.galsato.login_domain.use_case.tariffs.GetMeteringPointTypes
import nl.galsato.login_domain.use_case.tariffs.GetUsagesAndTariffs
import nl.galsato.login_domain.use_case.tariffs.UpdateTariffs
import nl.galsato.shared.C

class TariffsViewModel @Inject constructor(
    private val updateTariffs: UpdateTariffs,
    private val getUsagesAndTariffs: GetUsagesAndTariffs,
    private val getMeteringPointTypes: GetMeteringPointTypes
) : ViewModel() {

    /**
     * Each writer goes through update or updateAndGet, so the init collectors and saveTariffs
     * always copy from the latest value and keep each other's fields.
     */
    private val _viewState = MutableStateFlow(TariffsUiState())
    val viewState = _viewState.asStateFlow()

    /**
     * A default Channel has no buffer, so send in saveTariffs suspends until the UI receives.
     * receiveAsFlow gives each event to a single collector, so an event is consumed once instead
     * of being replayed like state.
     */
    private val _uiEvent: Channel<UIEvent> = Channel()
    val uiEvent: Flow<UIEvent> = _uiEvent.receiveAsFlow()

    /**
     * The two launches run independently, so the metering flags and the tariff values may arrive
     * in either order.
     */
    init {
        viewModelScope.launch {
            getMeteringPointTypes().collect { metering ->
                _viewState.update { it.copy(hasPower = metering.hasPower, hasGas = metering.hasGas) }
            }
        }
        viewModelScope.launch {
            loadTariffs()
        }
    }

    /**
     * Replaces the whole state with the caller's object, including loading, hasPower and hasGas,
     * instead of merging single fields.
     */
    fun updateViewState(viewState: TariffsUiState) {
        viewModelScope.launch {
            _viewState.update { viewState }
        }
    }

    /**
     * Suspends for as long as the tariffs flow emits. distinctUntilChanged drops an emission equal
     * to the previous one, so the fields are not rewritten with the same data.
     */
    private suspend fun loadTariffs() {
        getUsagesAndTariffs().distinctUntilChanged().collect { tariffs ->
            _viewState.update {
                // Null tariffs format to an empty string, and null yearly amounts become empty
                // through orEmpty; isFormComplete counts both as unfilled. hasDoubleTariff is the
                // inverse of isSingleTariff.
                it.copy(
                    electricTariffPerKwhNormal = tariffs.electricTariffPerKwhNormal.toDutchDecimalString(),
                    electricTariffPerKwhPeak = tariffs.electricTariffPerKwhPeak.toDutchDecimalString(),
                    gasTariffPerM3 = tariffs.gasTariffPerM3.toDutchDecimalString(),
                    electricUsagePerYearNormal = tariffs.electricUsagePerYearNormal?.toString()
                        .orEmpty(),
                    electricUsagePerYearPeak = tariffs.electricUsagePerYearPeak?.toString()
                        .orEmpty(),
                    gasUsagePerYear = tariffs.gasUsagePerYear?.toString().orEmpty(),
                    redeliveryTariffNormal = tariffs.redeliveryTariffNormal.toDutchDecimalString(),
                    redeliveryTariffPeak = tariffs.redeliveryTariffPeak.toDutchDecimalString(),
                    redeliveryPerYearNormal = tariffs.redeliveryPerYearNormal?.toString()
                        .orEmpty(),
                    redeliveryPerYearPeak = tariffs.redeliveryPerYearPeak?.toString().orEmpty(),
                    hasDoubleTariff = !tariffs.isSingleTariff
                )
            }
        }
    }

    /**
     * Returns the state after the change, which saveTariffs uses as its snapshot of the form.
     */
    private fun setUILoadingState(isLoading: Boolean): TariffsUiState {
        return _viewState.updateAndGet {
            it.copy(loading = isLoading)
        }
    }

    fun saveTariffs() {
        viewModelScope.launch {
            // All fields below are read from this snapshot with loading set to true, so edits made
            // while the save runs are not sent.
            with(setUILoadingState(true)) {
                val tariffType = if (hasDoubleTariff) "double" else "single"
                // The fields hold comma decimals: "0,25" becomes "0.25" and parses to 0.25f, while
                // an empty or unparsable field is sent as 0f.
                val gasTariffPerM3 =
                    gasTariffPerM3.replace(",", ".").toFloatOrNull() ?: 0f
                val electricTariffPerKwhPeak =
                    electricTariffPerKwhPeak.replace(",", ".").toFloatOrNull() ?: 0f
                val electricTariffPerKwhNormal =
                    electricTariffPerKwhNormal.replace(",", ".").toFloatOrNull() ?: 0f
                // Usages must parse as whole numbers: "3500" gives 3500, while "3500,5" or "3.500"
                // fall back to 0.
                val gasUsagePerYear = gasUsagePerYear.toIntOrNull() ?: 0
                val electricUsagePerYearPeak = electricUsagePerYearPeak.toIntOrNull() ?: 0
                val electricUsagePerYearNormal = electricUsagePerYearNormal.toIntOrNull() ?: 0

                // Unlike the required tariffs above, an empty or unparsable redelivery value stays
                // null and is passed to the use case as null rather than 0.
                val redeliveryTariffPeak = redeliveryTariffPeak.replace(",", ".").toFloatOrNull()
                val redeliveryTariffNormal = redeliveryTariffNormal.replace(",", ".").toFloatOrNull()

                val redeliveryPerYearPeak = redeliveryPerYearPeak.toIntOrNull()
                val redeliveryPerYearNormal = redeliveryPerYearNormal.toIntOrNull()

                // Peak fields go to the plain parameters and normal fields to the Low ones; for
                // example, electricTariffPerKwhPeak becomes costPower and
                // electricTariffPerKwhNormal becomes costPowerLow.
                val result = updateTariffs(
                    type = tariffType,
                    costPower = electricTariffPerKwhPeak,
                    costPowerLow = electricTariffPerKwhNormal,
                    costGas = gasTariffPerM3,
                    usagePower = electricUsagePerYearPeak,
                    usagePowerLow = electricUsagePerYearNormal,
                    usageGas = gasUsagePerYear,
                    costReturnLow = redeliveryTariffNormal,
                    costReturn = redeliveryTariffPeak,
                    usageReturnLow = redeliveryPerYearNormal,
                    usageReturn = redeliveryPerYearPeak
                )
                // Loading is cleared before the event is sent, because send suspends until the UI
                // collects it.
                setUILoadingState(false)
                // Each of the three results maps to exactly one event, and both failure results
                // show a Dutch snackbar message.
                when (result) {
                    UpdateTariffs.Result.NoInternet -> {
                        _uiEvent.send(
                            UIEvent.ShowSnackBar("Er is geen internet verbinding")
                        )
                    }

                    UpdateTariffs.Result.Success -> {
                        _uiEvent.send(UIEvent.Success)
                    }

                    UpdateTariffs.Result.UnknownError -> {
                        _uiEvent.send(
                            UIEvent.ShowSnackBar("Er is iets fout gegaan. Probeer het later opnieuw.")
                        )
                    }
                }
            }
        }
    }

    /**
     * Null gives an empty field. Otherwise minimumFractionDigits is set to 2 on C.NUMBER_FORMAT
     * before formatting, and the result passes through orEmpty.
     */
    private fun Float?.toDutchDecimalString(): String {
        return if (this == null) {
            ""
        } else {
            val numberFormat = C.NUMBER_FORMAT
            numberFormat.minimumFractionDigits = 2
            numberFormat.format(this).orEmpty()
        }
    }

    /**
     * One-shot signals sent through the channel, separate from the persistent viewState.
     */
    sealed interface UIEvent {
        object Success : UIEvent
        data class ShowSnackBar(val message: String) : UIEvent
    }

    /**
     * The change key is one string built by concatenating every form field, the tariff flag and
     * the metering flags, so a change to isLoading alone does not re-run the validation below.
     */
    val isFormComplete = _viewState.distinctUntilChangedBy {
        it.electricTariffPerKwhNormal
            .plus(it.electricTariffPerKwhPeak)
            .plus(it.electricUsagePerYearNormal)
            .plus(it.electricUsagePerYearPeak)
            .plus(it.gasUsagePerYear)
            .plus(it.gasTariffPerM3)
            .plus(it.hasDoubleTariff)
            .plus(it.redeliveryTariffNormal)
            .plus(it.redeliveryPerYearNormal)
            .plus(it.redeliveryTariffPeak)
            .plus(it.redeliveryPerYearPeak)
            .plus(it.hasPower)
            .plus(it.hasGas)
    }
        .map {
            // With a double tariff, the normal and peak tariff and usage must all be filled; with
            // a single tariff only the peak pair is checked, and the normal fields are ignored.
            val electricTariffsValid = if (it.hasDoubleTariff) {
                it.electricTariffPerKwhNormal.isNotEmpty() &&
                    it.electricTariffPerKwhPeak.isNotEmpty() &&
                    it.electricUsagePerYearNormal.isNotEmpty() &&
                    it.electricUsagePerYearPeak.isNotEmpty()
            } else {
                it.electricTariffPerKwhPeak.isNotEmpty() &&
                    it.electricUsagePerYearPeak.isNotEmpty()
            }
            // Gas needs both its tariff and its yearly usage.
            val gasTariffsValid = it.gasUsagePerYear.isNotEmpty() &&
                it.gasTariffPerM3.isNotEmpty()
            // Redelivery fields are optional, but must be either all empty or all filled in
            val redeliveryTariffsValid = if (it.hasDoubleTariff) {
                ((it.redeliveryTariffNormal.isEmpty()) &&
                    (it.redeliveryTariffPeak.isEmpty()) &&
                    (it.redeliveryPerYearNormal.isEmpty()) &&
                    (it.redeliveryPerYearPeak.isEmpty())) ||
                    ((it.redeliveryTariffNormal.isNotEmpty()) &&
                        (it.redeliveryTariffPeak.isNotEmpty()) &&
                        (it.redeliveryPerYearNormal.isNotEmpty()) &&
                        (it.redeliveryPerYearPeak.isNotEmpty()))
            } else {
                ((it.redeliveryPerYearPeak.isEmpty()) &&
                    (it.redeliveryTariffPeak.isEmpty())) ||
                    ((it.redeliveryPerYearPeak.isNotEmpty()) &&
                        (it.redeliveryTariffPeak.isNotEmpty()))
            }

            when {
                // Example: hasPower true, hasGas false, single tariff, peak tariff and usage
                // filled, redelivery peak tariff filled but redelivery peak usage empty. The
                // electric check passes and the redelivery check fails, so the result is false. In
                // the gas-only branch redelivery is not checked, and the else branch also covers
                // the case where neither flag is set.
                it.hasPower && it.hasGas ->
                    electricTariffsValid && gasTariffsValid && redeliveryTariffsValid

                it.hasGas ->
                    gasTariffsValid

                else ->
                    electricTariffsValid && redeliveryTariffsValid
            }
        }

    /**
     * Blanks the fields for an energy kind the metering flags exclude. lowTariff fills the normal
     * tariff field and normalTariff the peak one, while powerUsage fills both electric usage
     * fields with the same number. The redelivery fields and hasDoubleTariff keep their current
     * values.
     */
    fun setDefaultUsages(defaultUsages: DefaultUsages) {
        _viewState.update {
            it.copy(
                electricTariffPerKwhNormal =
                if (it.hasPower) {
                    defaultUsages.lowTariff.toDutchDecimalString()
                } else {
                    ""
                },
                electricTariffPerKwhPeak =
                if (it.hasPower) {
                    defaultUsages.normalTariff.toDutchDecimalString()
                } else {
                    ""
                },
                gasTariffPerM3 =
                if (it.hasGas) {
                    defaultUsages.gasTariff.toDutchDecimalString()
                } else {
                    ""
                },
                electricUsagePerYearNormal =
                if (it.hasPower) {
                    defaultUsages.powerUsage.toString()
                } else {
                    ""
                },
                electricUsagePerYearPeak =
                if (it.hasPower) {
                    defaultUsages.powerUsage.toString()
                } else {
                    ""
                },
                gasUsagePerYear =
                if (it.hasGas) {
                    defaultUsages.gasUsage.toString()
                } else {
                    ""
                }
            )
        }
    }
}
