/*
 * Shows a form for linking an account by username and password and reacts to the outcomes of the
 * link steps. LinkAccountScreen reads state from LinkAccountViewModel and collects its one-shot
 * events. LinkAccountScreenContent renders from that state and reports input only through
 * onAction. A valid submit sends CheckCredentials. A CredentialsSuccess event makes the screen
 * call importData. AccountLinkSuccess or AccountLinkFailed then navigates to the result route, and
 * CredentialsFailed opens an alert dialog.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.service.accountimport.readings.presentation.ImportDataScreens
import nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel

@Composable
fun LinkAccountScreen(
    navController: NavHostController,
    viewModel: LinkAccountViewModel,
    onAction: (action: LinkAccountUIAction) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState: LinkAccountUIState by viewModel.uiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // A constant key starts this effect once per composition, so recompositions do not restart the
    // collector. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = true) {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                // Popping up to LinkAccount with inclusive set removes the form from the back
                // stack, so pressing back on the result screen skips the form.
                LinkAccountUIEvent.AccountLinkFailed -> navController.navigate(ImportDataScreens.ImportFailed.route) {
                    popUpTo(ImportDataScreens.LinkAccount.route) { inclusive = true }
                }

                LinkAccountUIEvent.AccountLinkSuccess -> navController.navigate(ImportDataScreens.ImportSuccess.route) {
                    popUpTo(ImportDataScreens.LinkAccount.route) { inclusive = true }
                }

                LinkAccountUIEvent.CredentialsFailed -> {
                    showDialog = true
                }

                is LinkAccountUIEvent.CredentialsSuccess -> {
                    // The event supplies the direction and token that importData needs. The screen
                    // only forwards them and does not wait for the import; its outcome comes back
                    // later as a link event.
                    viewModel.importData(uiEvent.direction, uiEvent.token)
                }
            }
        }
    }

    // The content receives plain state and a callback rather than the view model, which keeps it
    // independent of collection and navigation.
    LinkAccountScreenContent(uiState, onAction)

    if (showDialog) {
        GALSATOAlertDialog(
            onDismiss = { showDialog = false },
            title = "GALSATO",
            message = "De combinatie van gebruikersnaam en wachtwoord is niet bekend.",
        )
    }
}

@Composable
fun LinkAccountScreenContent(
    state: LinkAccountUIState,
    onAction: (action: LinkAccountUIAction) -> Unit,
) {
    GALSATOModalScaffoldV2(
        title = "Account koppelen",
        onBackClicked = { onAction(LinkAccountUIAction.NavigateBack) }
    ) {
        // This when is exhaustive over AccountImportDirection, so adding a direction fails to
        // compile until it gets a text here.
        val text = when (state.linkDirection) {
            AccountImportDirection.CustomerImportsProspectData -> {
                stringResource(R.string.service_account_import_text_client)
            }

            AccountImportDirection.ProspectImportsCustomerData -> {
                stringResource(R.string.service_account_import_text_prospect)
            }
        }
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = text,
            style = TextStyle.bodyLargeRegular
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Both fields live in saveable local state rather than uiState, so the view model only
        // sees their values on submit. Each onValueChange clears that field's error as soon as the
        // user edits it.
        var username by rememberSaveable { mutableStateOf("") }
        var usernameError by rememberSaveable { mutableStateOf<String?>(null) }
        GalsatoTextField(
            modifier = Modifier.defaultContentConstraints(),
            value = username,
            label = "Gebruikersnaam",
            onValueChange = {
                username = it
                usernameError = null
            },
            isError = usernameError != null,
            errorText = usernameError,
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        var password by rememberSaveable { mutableStateOf("") }
        var passwordError by rememberSaveable { mutableStateOf<String?>(null) }
        GALSATOPasswordField(
            modifier = Modifier.defaultContentConstraints(),
            value = password,
            label = "Wachtwoord",
            onValueChange = {
                password = it
                passwordError = null
            },
            error = passwordError
        )

        // Modifier.weight only resolves inside a ColumnScope or RowScope. Here it takes up the
        // leftover height, which pushes the button to the bottom of the scaffold.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(24.dp))
        val keyboardController = LocalSoftwareKeyboardController.current
        // Validation stops at the first blank field. With both fields blank, only the username
        // error is set; the password error appears on the next tap once a username is filled in.
        // Whitespace-only input counts as blank.
        GALSATOButton(
            modifier = Modifier
                .defaultContentConstraints(),
            onClick = {
                if (username.isBlank()) {
                    usernameError = "Vul je gebruikersnaam in"
                } else if (password.isBlank()) {
                    passwordError = "Vul je wachtwoord in"
                } else {
                    // The keyboard is hidden before submitting so it does not cover the loading
                    // button or the later dialog.
                    keyboardController?.hide()
                    onAction(LinkAccountUIAction.CheckCredentials(state.linkDirection, username, password))
                }
            },
            text = "Nu koppelen",
            colors = ButtonDefaults.aquaGALSATOColors(),
            isLoading = state.isBusy,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "Nu koppelen",
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The three previews differ only in their annotation settings: the default device, an automotive
 * 1024p device, and a tablet in night mode.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LinkAccountForImportPreview() {
    GALSATOTheme {
    }
}

@Preview(showSystemUi = true, showBackground = true, device = Devices.AUTOMOTIVE_1024p)
@Composable
fun LinkAccountForImportLandscapePreview() {
    GALSATOTheme {
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    device = Devices.TABLET,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
fun LinkAccountForImportTabletPreview() {
    GALSATOTheme {
    }
}
