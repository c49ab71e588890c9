/*
 * Turns the charging location, vehicle, solar installation and charging settings flows into one
 * settings screen state, exposed as a StateFlow. Both coroutines start in init on viewModelScope,
 * so they run until the ViewModel is cleared and need no call from the screen. They share
 * _uiState, and each writes only its own fields through update, so neither overwrites what the
 * other set.
 */
package nl.galsato.engieplus.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle

class GALSATOPlusSettingsViewModel @Inject constructor(
    private val getChargingLocation: GetChargingLocation,
    private val getVehicle: GetVehicle,
    private val hasEnergyFlowDirectionCMB: HasEnergyFlowDirectionCMB,
    private val getChargingSettings: GetChargingSettings,
    private val getSolarPanelInstallation: GetSolarPanelInstallation,
) : ViewModel() {

    /**
     * Starts from the view state defaults, so the screen first sees a connected station and no
     * vehicle until the location flow emits.
     */
    private val _uiState = MutableStateFlow(GALSATOPlusSettingsViewState())
    /**
     * Read-only view of _uiState for the screen; only this ViewModel writes it.
     */
    val uiState: StateFlow<GALSATOPlusSettingsViewState> = _uiState.asStateFlow()

    init {
        // Each location emission gives up to two kinds of update: one for the connection, vehicle
        // and id, then one per solar installation emission. With a null id the second never
        // happens, and hasSolarPanelInstallation keeps its previous value.
        viewModelScope.launch {
            // A later location cancels the collect of the previous one's solar-installation flow
            // and is handled at once. The vehicle is read once per location emission. A null
            // location or an empty charger list counts as not connected.
            getChargingLocation().collectLatest { chargingLocation ->
                _uiState.update { state ->
                    state.copy(
                        isChargingStationConnected = chargingLocation?.chargers?.isNotEmpty() == true,
                        currentVehicle = getVehicle().firstOrNull(),

                        // Set the chargingLocationId
                        chargingLocationId = chargingLocation?.id
                    )
                }

                // Check if we have a solar panel installation
                chargingLocation?.id?.let { locationId ->
                    getSolarPanelInstallation(locationId).collect { solarInstallation ->
                        _uiState.update { state ->
                            state.copy(
                                hasSolarPanelInstallation = solarInstallation != null
                            )
                        }
                    }
                }
            }
        }

        // combine emits only after hasEnergyFlowDirectionCMB and getChargingSettings have each
        // emitted at least once, then again on each later emission of either; the bare collect
        // only keeps the flow running.
        viewModelScope.launch {
            // The solar panel is currently always hidden
            combine(
                hasEnergyFlowDirectionCMB(),
                getChargingSettings()
            ) { hasEnergyFlowDirectionCMB, chargingSettings ->
                _uiState.update { state ->
                    state.copy(
                        showSolarPanel = false
                    )
                }
            }.collect()
        }
    }

}
