package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nl.galsato.ev.usecases.SearchAddressModel
import nl.galsato.shared.RequestState

// Accessors for the delegated state values read by the footer, the screen entry and the address form.
private fun MutableState<Boolean>.readFooter() = value
/**
 * Assigning value notifies Compose snapshot observers, so composables that read this footer state
 * recompose.
 */
private fun MutableState<Boolean>.writeFooter(value: Boolean) { this.value = value }
private fun State<ChargingStationPassUiState>.readEntry() = value
private fun State<RequestState<SearchAddressModel>>.readAddressRequest() = value

@Composable
fun ChargingStationPassFooterPreview() {

    // Fixed literal arguments let the footer render with no screen state wired in.
    ChargingStationPassFooter(
        false,
        {}
    )
}
