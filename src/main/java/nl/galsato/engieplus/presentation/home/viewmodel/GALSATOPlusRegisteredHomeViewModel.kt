/*
 * Builds one screen state for the registered home screen by collecting six data streams in
 * parallel and merging each into a single immutable view state. Each stream runs in its own
 * coroutine in viewModelScope and writes only its own fields through copy, so the streams can emit
 * in any order. The charging location stream also drives a nested solar installation stream keyed
 * by the location id. A single method lets the screen record that the user dismissed solar
 * connect.
 */
package nl.galsato.engieplus.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.DidUserCancelSolarConnect
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetUserCancelSolarConnect
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.presentation.home.GALSATOPlusRegisteredHomeViewState

@HiltViewModel
class GALSATOPlusRegisteredHomeViewModel @Inject constructor(
    private val getVehicle: GetVehicle,
    private val getChargingLocation: GetChargingLocation,
    private val isChargerConnectionRequired: IsChargerConnectionRequired,
    private val getChargingSettings: GetChargingSettings,
    private val didUserCancelSolarConnect: DidUserCancelSolarConnect,
    private val setUserCancelSolarConnect: SetUserCancelSolarConnect,
    private val hasEnergyFlowDirectionCMB: HasEnergyFlowDirectionCMB,
    private val getSolarPanelInstallation: GetSolarPanelInstallation
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads the read-only view below.
     */
    private val _uiState: MutableStateFlow<GALSATOPlusRegisteredHomeViewState> = MutableStateFlow(
        GALSATOPlusRegisteredHomeViewState()
    )
    val uiState: StateFlow<GALSATOPlusRegisteredHomeViewState> = _uiState.asStateFlow()

    init {
        // Separate launches keep a slow or endless stream from blocking the others, and update
        // applies each copy atomically so concurrent collectors do not overwrite each other's
        // fields.
        viewModelScope.launch {
            getVehicle().collect { vehicle ->
                _uiState.update {
                    // A null vehicle gives add card true and reconnect card false, because null
                    // compared with false is false; a vehicle with connected false gives the
                    // reverse.
                    it.copy(
                        showVehicleReconnectCard = vehicle?.connected == false,
                        showAddVehicleCard = vehicle == null
                    )
                }
            }
        }
        viewModelScope.launch {
            isChargerConnectionRequired().collect { isChargerConnectionRequired ->
                _uiState.update {
                    it.copy(isChargingStationRequired = isChargerConnectionRequired)
                }
            }
        }
        viewModelScope.launch {
            getChargingLocation().collectLatest { location ->
                val isChargerConnected = location?.chargers?.isNotEmpty() == true
                _uiState.update {
                    it.copy(
                        isChargingStationConnected = isChargerConnected,
                        currentChargingLocationId = location?.id
                    )
                }
                // With a null id no installation is collected, so solarPanelInstallation keeps
                // whatever value it last had.
                location?.id?.let {
                    // A later location cancels this collect and is handled at once.
                    getSolarPanelInstallation(it).collect { panelInstallation ->
                        _uiState.update {
                            it.copy(solarPanelInstallation = panelInstallation)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            getChargingSettings().collect { chargingSettings ->
                _uiState.update {
                    it.copy(
                        isSmartChargingDisabled = chargingSettings?.smartChargingEnabled != true,
                        hasChargingSettings = chargingSettings != null
                    )
                }
            }
        }
        viewModelScope.launch {
            didUserCancelSolarConnect().collect { didUserCancelSolarConnect ->
                _uiState.update {
                    it.copy(didCancelSolarConnect = didUserCancelSolarConnect)
                }
            }
        }
        viewModelScope.launch {
            hasEnergyFlowDirectionCMB().collect { shouldShowSolarConnectItem ->
                _uiState.update {
                    // A null emission is treated as false.
                    it.copy(hasEnergyFlowDirectionCMB = shouldShowSolarConnectItem == true)
                }
            }
        }
    }

    /**
     * Sets the flag in the state right after the call instead of waiting for the cancel stream to
     * emit it, so the screen reacts at once.
     */
    fun setCancelSolarConnect() = viewModelScope.launch {
        setUserCancelSolarConnect()
        _uiState.update {
            it.copy(didCancelSolarConnect = true)
        }
    }
}
