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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATORadioButton
import nl.galsato.compose.GalsatoTextField

@Composable
fun ChargingStationPassScreenEntry(
    viewModel: ChargingStationPassViewModel,
    onBackClick: () -> Unit,
    onRequest: (Boolean) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState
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
                // onRequest gets whether the requestPass flow reached Success.
                collectPassRequest(viewModel, onRequest, loadingState)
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
        onBackClicked = onBackClick,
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
                    livingInSouthHolland = livingInSouthHolland,
                    onLivingInSouthHolland = { livingInSouthHolland = !livingInSouthHolland },
                )
            }
        }
    }
}

/**
 * Writes every edit straight into the shared data object; there is no local copy. Each text field
 * hides the keyboard on Done, and the remember call keyed on keyboardController keeps the same
 * lambda unless the controller changes. When no controller is present, hide is skipped.
 */
@Composable
internal fun ChargingStationPassAddressInformationForm(data: FormData) {
    // Observables
    val keyboardController = LocalSoftwareKeyboardController.current

    // UI
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // weight(1f) on both buttons splits the row into equal halves.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One boolean drives both buttons, so exactly one is always selected and "no choice"
            // is not possible.
            GALSATORadioButton(
                modifier = Modifier.weight(1f),
                selected = data.isMale,
                text = "Meneer",
                onClick = { data.isMale = true }
            )

            GALSATORadioButton(
                modifier = Modifier.weight(1f),
                selected = !data.isMale,
                text = "Mevrouw",
                onClick = { data.isMale = false }
            )
        }

        // A null companyName is shown as an empty field. This field has no error flag, matching
        // its optional label.
        GalsatoTextField(
            value = data.companyName ?: "",
            label = "Bedrijfsnaam (optioneel)",
            onValueChange = { data.companyName = it },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // Each edit clears firstNameError before storing the value, so an error shown from an
        // earlier check disappears as soon as the user types.
        GalsatoTextField(
            value = data.firstName,
            label = "Voornaam*",
            onValueChange = {
                data.firstNameError = false
                data.firstName = it
            },
            isError = data.firstNameError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // The same rule applies here: any edit clears lastNameError.
        GalsatoTextField(
            value = data.lastName,
            label = "Achternaam*",
            onValueChange = {
                data.lastNameError = false
                data.lastName = it
            },
            isError = data.lastNameError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // Address fields use their own nested form data.
        ChargingStationPassAddressForm(data.addressFormData)

        // Any edit clears emailAddressError; no format is checked here.
        GalsatoTextField(
            value = data.emailAddress,
            label = "E-mailadres*",
            onValueChange = {
                data.emailAddressError = false
                data.emailAddress = it
            },
            isError = data.emailAddressError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // Any edit clears phoneNumberError; no format is checked here.
        GalsatoTextField(
            value = data.phoneNumber,
            label = "Telefoonnummer*",
            onValueChange = {
                data.phoneNumberError = false
                data.phoneNumber = it
            },
            isError = data.phoneNumberError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )
    }
}
