/*
 * Exposes the charge-method screen state as a StateFlow and saves a chosen method against the
 * active charging session. On creation it collects the session's method and records the first
 * non-null value as the baseline. updateUIState compares edits against that baseline to set
 * hasChanges. updateMethod sends a fast-charging toggle and, on success, makes the chosen method
 * the new baseline.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetCurrentSessionChargeMethod
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession
import nl.galsato.engieplus.domain.smart_charging.use_case.ToggleFastCharging
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.ChargeMethodUIState

import retrofit2.HttpException

@HiltViewModel
class ChargeMethodViewModel @Inject constructor(
    private val getCurrentSessionChargeMethod: GetCurrentSessionChargeMethod,
    private val toggleFastCharging: ToggleFastCharging,
    private val getChargingSession: GetChargingSession,
) : ViewModel() {
    /**
     * Later emissions from the collector do not overwrite this baseline; only a successful save in
     * updateMethod replaces it.
     */
    private lateinit var initialMethod: ChargingMethod // Track original/loaded method

    private val _uiState = MutableStateFlow(ChargeMethodUIState())
    val uiState: StateFlow<ChargeMethodUIState> = _uiState.asStateFlow()

    init {

        viewModelScope.launch {
            getCurrentSessionChargeMethod().collect { method ->
                if (!::initialMethod.isInitialized && method != null) initialMethod = method
                // Every emission replaces the shown method and resets hasChanges, even if the user
                // had an unsaved edit.
                _uiState.update { it.copy(method = method, hasChanges = false) }
            }
        }
    }

    fun updateMethod(chargingMethod: ChargingMethod) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // Only the first value of the session flow is used; if the flow yields null or
            // nothing, the save aborts with the generic message and clears loading.
            val activeSession = getChargingSession().firstOrNull() ?: run {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        message = "Het is niet gelukt om je laadwijze op te slaan."
                    )
                }
                return@launch
            }

            // The method is sent as a boolean: true only for FAST, false for every other method.
            toggleFastCharging(activeSession.id, chargingMethod == ChargingMethod.FAST)
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            method = chargingMethod,
                            hasChanges = false
                        )
                    }
                    initialMethod = chargingMethod
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(
                            message = getErrorMessage(e)
                        )
                    }
                }

            // This runs after either branch, so loading ends on both success and failure, while a
            // failure message stays set.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun updateUIState(newState: ChargeMethodUIState) {
        // hasChanges is always recomputed rather than taken from the caller; for example, picking
        // FAST when the baseline is FAST yields false.
        _uiState.update { newState.copy(hasChanges = newState.method != initialMethod) }
    }


    private fun getErrorMessage(exception: Throwable): String {
        return when (exception) {
            is HttpException -> when (exception.code()) {
                // HTTP 429 adds a wait-a-minute hint and IOException adds a connection hint; other
                // HTTP codes and other errors get the generic text.
                429 -> "Het is niet gelukt om je laadwijze op te slaan. " +
                        "Wacht een minuut en probeer het dan nog eens."
                else -> "Het is niet gelukt om je laadwijze op te slaan."
            }
            is IOException -> "Het is niet gelukt om je laadwijze op te slaan. " +
                    "Controleer je verbinding en probeer het nog eens."
            else -> "Het is niet gelukt om je laadwijze op te slaan."
        }
    }
}
