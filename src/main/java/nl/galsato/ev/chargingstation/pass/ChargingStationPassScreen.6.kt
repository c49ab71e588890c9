package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview

// Renders the pass screen with sample form data and no-op callbacks.
@Composable
@Preview(showBackground = true)
fun ChargingStationPassScreenPreview() {
    // rememberCoroutineScope gives a scope tied to this composition, cancelled when the preview
    // leaves it.
    val formData = FormData(coroutineScope = rememberCoroutineScope())

    // FormData isn't remembered, so it is rebuilt and refilled on every recomposition.
    formData.firstName = "Alex"
    formData.lastName = "de Vries"
    formData.emailAddress = "alex.devries@mail.example"
    formData.phoneNumber = "0611111111"
    formData.iban = ""
    formData.holderFullName = ""

    ChargingStationPassScreen(
        uiState = ChargingStationPassUiState.Success(formData),
        false,
        onBackClick = {},
        onRequestPass = {},
    )
}
