/*
 * A screen state is either loading or a success holding its FormData.
 */
package nl.galsato.ev.chargingstation.pass

sealed interface ChargingStationPassUiState {

    object Loading : ChargingStationPassUiState

    class Success(val formData: FormData) : ChargingStationPassUiState

}
