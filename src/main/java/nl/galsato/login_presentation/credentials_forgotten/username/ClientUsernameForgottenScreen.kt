/*
 * Renders a form that collects an email address, zip code and house number so a forgotten username
 * can be requested. The screen holds no input state of its own: every edit builds a copy of the
 * passed-in uiState and hands it to updateUiState, so typed text only appears once the caller
 * feeds the new state back. Back and submit presses leave as CredentialsForgottenUiEvent values
 * through onUiEvent.
 */
package nl.galsato.login_presentation.credentials_forgotten.username

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOValidateTextField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.rememberGALSATOForm
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenActivity
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenUiEvent
import nl.galsato.shared.validation.EmailValidator
import nl.galsato.shared.validation.ZipCodeValidator

/**
 * The submit button is enabled only when the caller's uiState.valid and the local form's isValid
 * are both true.
 */
@Composable
fun ClientUsernameForgottenScreen(
    uiState: ClientUsernameForgottenUiState,
    updateUiState: (ClientUsernameForgottenUiState) -> Unit,
    onUiEvent: (CredentialsForgottenUiEvent) -> Unit
) {
    GALSATOModalScaffoldV2(
        title = stringResource(id = R.string.credentials_forgotten_username_title),
        onBackClicked = {
            onUiEvent(CredentialsForgottenUiEvent.OnBackClicked)
        }
    ) {
        // The service may be absent, so each Done action below uses a null-safe call and then does
        // nothing.
        val localSoftwareKeyboardController = LocalTextInputService.current
        // Both validated fields below receive this same form, and its isValid state later gates
        // the submit button.
        val form by rememberGALSATOForm()

        Text(
            text = stringResource(id = R.string.credentials_forgotten_username_description),
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )

        Spacer(modifier = Modifier.height(16.dp))

        GALSATOValidateTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            value = uiState.emailAddress,
            form = form,
            validators = listOf(EmailValidator),
            label = stringResource(R.string.credentials_forgotten_username_email_address),
            onValueChange = {
                updateUiState(uiState.copy(emailAddress = it.trim()))
            },
            actions = KeyboardActions(
                onDone = {
                    localSoftwareKeyboardController?.hideSoftwareKeyboard()
                }
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Only the ends are trimmed before uppercasing, so "1234 ab " becomes "1234 AB" and the
        // inner space is kept.
        GALSATOValidateTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            value = uiState.zipCode,
            form = form,
            validators = listOf(ZipCodeValidator),
            label = stringResource(R.string.credentials_forgotten_username_zipcode),
            onValueChange = {
                updateUiState(uiState.copy(zipCode = it.trim().uppercase()))
            },
            actions = KeyboardActions(
                onDone = {
                    localSoftwareKeyboardController?.hideSoftwareKeyboard()
                }
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The house number has no validator and is not checked through the form, so only
        // uiState.valid can reject it; the numeric keyboard is a hint and does not filter
        // characters.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            label = stringResource(R.string.credentials_forgotten_username_house_number),
            value = uiState.houseNumber,
            onValueChange = {
                updateUiState(uiState.copy(houseNumber = it.trim()))
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(
                onDone = {
                    localSoftwareKeyboardController?.hideSoftwareKeyboard()
                }
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The weighted spacer takes whatever height is left after the fixed gap, so the button
        // sits lower when the content is short. This modifier only resolves inside a row or column
        // scope, which the scaffold's content lambda has to provide.
        Spacer(modifier = Modifier.weight(1f))

        // Delegating with by reads the form's validity as state, so this content recomposes and
        // the button's enabled flag updates whenever that validity changes.
        val validForm by form.isValid

        // Pressing the button sends a submit event tagged ForgottenUsername, and uiState.busy
        // switches the button to its loading look while the request runs.
        GALSATOButton(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            text = stringResource(R.string.credentials_forgotten_username_button),
            colors = GALSATOOnSurfaceButtonColors(),
            enabled = uiState.valid && validForm,
            isLoading = uiState.busy,
            onClick = {
                onUiEvent(
                    CredentialsForgottenUiEvent.OnSubmitClicked(
                        type = CredentialsForgottenActivity.CredentialsType.ForgottenUsername
                    )
                )
            }
        ) {
            // The icon's content description reuses the button label string.
            Icon(
                painterResource(R.drawable.ic_arrow_right),
                stringResource(R.string.credentials_forgotten_username_button)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@DevicesPreviews
@Composable
fun ClientUsernameForgottenScreenPreview() {
    // The preview passes default state and no-op callbacks, so text typed into it is never stored
    // and every field keeps its default value.
    GALSATOTheme {
        ClientUsernameForgottenScreen(
            uiState = ClientUsernameForgottenUiState(),
            updateUiState = {},
            onUiEvent = {}
        )
    }
}
