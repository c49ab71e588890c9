package nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardStatus
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState
import nl.galsato.engieplus.presentation.smart_charging.settings.mapper.toChargeSchemaUIState
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaEvent
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaMessage
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaUIState

import org.joda.time.LocalTime

class ChargeSchemaViewModel @Inject constructor(
    private val getVehicle: GetVehicle,
    private val getChargingSettings: GetChargingSettings,
    private val setChargingSettings: SetChargingSettings,
    private val getChargingSession: GetChargingSession,
    private val getChargeState: GetChargeState,
    private val chargingSessionToCardUIState: ChargingSessionToCardUIState,
) : ViewModel() {

    private lateinit var initialState: ChargeSchemaUIState

    private val _uiState = MutableStateFlow(ChargeSchemaUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Settings are loaded before collection starts, so initialState is assigned before
     * collectParts first writes to _uiState.
     */
    init {
        viewModelScope.launch {
            loadChargeSettings()
            collectParts()
        }
    }

    /**
     * When the charge settings are loaded, they are set as the initial state and as the initial data for ChargeSchemaUIState.
     * This is a suspend function because it will wait till the call has returned data before setting the initial state.
     */
    private suspend fun loadChargeSettings() {
        // Only the first emission is taken. An empty flow or a null first value falls back to the
        // defaults of ChargingSettings().
        initialState = getChargingSettings().firstOrNull()?.toChargeSchemaUIState() ?: ChargingSettings().toChargeSchemaUIState()
        _uiState.update { initialState }
    }

    /**
     * Collect all the parts of the uiState that need to influence it.
     * Includes:
     * - the chargingSettings
     * - the chargeState
     * - the chargingSession mapped to ChargingSessionCardUIStatus so that we can check if a session is in progress
     */
    private suspend fun collectParts() {
        // Null vehicles are skipped. A new vehicle cancels the combine for the previous one,
        // because charge state is fetched per vehicle id. combine emits only after all three flows
        // have emitted at least once.
        getVehicle().filterNotNull().flatMapLatest { vehicle ->
            combine(
                getChargingSession(),
                getChargingSettings().filterNotNull(),
                getChargeState(vehicleId = vehicle.id)
            ) { chargingSession, chargingSettings, chargeState ->
                // Update UI state with the new settings when a new session comes in or when the settings change
                _uiState.update {
                    // A null chargingMethod means no session is in progress (Completed,
                    // Disconnected or Error).
                    val status = chargingSessionToCardUIState(chargingSession, chargeState, vehicle)
                    // Every emission overwrites the three setting fields and clears hasChanges.
                    // goalTime is formatted as "HH:mm", for example 07:30.
                    it.copy(
                        chargeGoal = chargingSettings.chargeGoal,
                        goalTime = chargingSettings.goalTime.toString("HH:mm"),
                        minimumChargeLevel = chargingSettings.minimumChargeGoal,
                        hasChanges = false,
                        chargingMethod = when (status) {
                            is ChargingSessionCardStatus.Charging -> ChargingMethod.SMART
                            is ChargingSessionCardStatus.FastCharging -> ChargingMethod.FAST
                            is ChargingSessionCardStatus.Completed,
                            is ChargingSessionCardStatus.Disconnected,
                            is ChargingSessionCardStatus.Error -> null
                        }
                    )
                }
            }
        }.collect()
    }


    /**
     * Before updating the uiState, check if the new state has changes.
     * Update the uiState with the new state, by providing this new state to the copy() method, so changes are kept.
     */
    fun updateUIState(newState: ChargeSchemaUIState) {
        // hasChanges is measured against initialState, the last loaded or saved settings, not
        // against the previous uiState.
        _uiState.update {
            newState.copy(
                hasChanges = ::initialState.isInitialized && initialState.hasChanges(newState),
            )
        }
    }

    fun updateSettings(state: ChargeSchemaUIState) {
        viewModelScope.launch {
            // Set loading state
            _uiState.update { it.copy(isLoading = true) }

            // Save the settings
            setChargingSettings(
                ChargingSettings(
                    chargeGoal = state.chargeGoal,
                    goalTime = LocalTime.parse(state.goalTime),
                    minimumChargeGoal = state.minimumChargeLevel
                )
            ).also { result ->
                // If the settings were saved successfully, update the initial state to match the current state so new changes dont get lost on comparison
                // Afterwards, show a message whether the update was successful or not
                if (result.isSuccess) {
                    // The baseline moves only when the save returns a value. A success without one
                    // keeps the old initialState.
                    result.getOrNull()?.let { initialState = it.toChargeSchemaUIState() }
                    _uiState.update {
                        it.copy(
                            hasChanges = false,
                            message =
                            // If there is an active session, show a different message than when there is no active session
                            if (it.chargingMethod != null) ChargeSchemaMessage.UpdatedDuringActiveSession()
                            else ChargeSchemaMessage.Updated()
                        )
                    }
                }

                // A Result is either success or failure, so only one of these two branches updates
                // the message.
                if (result.exceptionOrNull() != null) {
                    _uiState.update {
                        it.copy(
                            hasChanges = !::initialState.isInitialized || initialState.hasChanges(state),
                            message = ChargeSchemaMessage.Failed(ChargeSchemaEvent.Save(state))
                        )
                    }
                }
            }

            // Reset loading state
            _uiState.update {
                // isSaving is cleared after either outcome.
                it.copy(
                    isLoading = false,
                )
            }
        }
    }
}
