package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import nl.galsato.compose.GalsatoModalScaffold

@Composable
fun ChargingStationPassScreenEntry(
    viewModel: ChargingStationPassViewModel,
    onBackClick: () -> Unit,
    onRequest: (Boolean) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    var loading by remember { mutableStateOf(false) }
    // The launched request is cancelled if this entry leaves the composition, and onRequest is
    // then never called.
    val scope = rememberCoroutineScope()
    ChargingStationPassScreen(
        uiState = uiState,
        loading = loading,
        onRequestPass = {
            scope.launch {
                // Loading stays true for the whole suspend call, so the footer reflects it until
                // requestPass returns.
                loading = true
                // onRequest gets the Boolean from requestPass, and only after that call completes.
                onRequest(viewModel.requestPass())
                loading = false
            }
        },
        onBackClick = onBackClick,
    )
}

@Composable
fun ChargingStationPassScreen(
    uiState: ChargingStationPassUiState,
    loading: Boolean,
    onRequestPass: () -> Unit,
    onBackClick: () -> Unit,
) {
    var livingInSouthHolland by remember { mutableStateOf(false) }
    GalsatoModalScaffold(
        title = "Stroomwerk-laadpas aanvragen",
        onBackClick = onBackClick,
        // No footer at all while the user lives in South Holland
        footer = if (!livingInSouthHolland) {
            {
                // Even with a footer present, its content appears only in the Success state and
                // stays empty while Loading.
                if (uiState is ChargingStationPassUiState.Success) {
                    ChargingStationPassFooter(
                        loading = loading,
                        onRequestPass = onRequestPass,
                    )
                }
            }
        } else {
            null
        },
    ) {
        when (uiState) {
            ChargingStationPassUiState.Loading -> {
                // loading state isn't shown
            }

            is ChargingStationPassUiState.Success -> {
                ChargingStationPassContent(
                    success = uiState,
                    loading = livingInSouthHolland,
                    onDismiss = { livingInSouthHolland = false },
                )
            }
        }
    }
}
