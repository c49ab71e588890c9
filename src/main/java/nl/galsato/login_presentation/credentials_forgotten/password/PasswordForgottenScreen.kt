/*
 * Renders the password-recovery form inside a modal scaffold and reports user actions to the
 * caller as events. Apart from the form object from rememberGALSATOForm, the screen keeps no
 * state: each text edit builds a trimmed copy of the given uiState and passes it to updateUiState,
 * and the caller must feed the new state back in for the field to change. The submit button
 * depends on both the state's own valid flag and the form's validators. A preview renders it with
 * a default state and no-op callbacks.
 */
package nl.galsato.login_presentation.credentials_forgotten.password

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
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
import nl.galsato.shared.UserType
import nl.galsato.shared.validation.EmailValidator

@Composable
internal fun PasswordForgottenScreen(
    uiState: PasswordForgottenUiState,
    updateUiState: (PasswordForgottenUiState) -> Unit,
    onUiEvent: (CredentialsForgottenUiEvent) -> Unit,
) {
    // The back handler is remembered with onUiEvent as its key, so the same lambda is reused
    // across recompositions until the callback itself changes.
    GALSATOModalScaffoldV2(
        title = stringResource(R.string.credentials_forgotten_password_title),
        onBackClicked = remember(onUiEvent) { { onUiEvent(CredentialsForgottenUiEvent.OnBackClicked) } },
    ) {
        // The text input service can be null, so the keyboard Done actions use safe calls and then
        // do nothing.
        val service = LocalTextInputService.current
        val state = rememberGALSATOForm()

        Text(
            text = stringResource(R.string.credentials_forgotten_password_description),
            style = TextStyle.bodyLargeRegular,
            color = Color.gunMetal,
            modifier = Modifier.applyDefaultSizeAndPadding()
        )

        Spacer(Modifier.height(16.dp))

        // Username field is only shown for clients
        if (uiState.userType == UserType.CLIENT) {
            // Input is trimmed on every change, so typing "ab " stores "ab" and a trailing space
            // never stays in the field. The change lambda is keyed on uiState as well, because a
            // lambda kept from an older state would copy that stale state and lose the other
            // field's edits.
            GalsatoTextField(
                value = uiState.username,
                label = stringResource(R.string.credentials_forgotten_password_username),
                modifier = Modifier.applyDefaultSizeAndPadding(),
                onValueChange = remember(updateUiState, uiState) {
                    { username: String -> updateUiState(uiState.copy(username = username.trim())) }
                },
                keyboardActions = KeyboardActions(onDone = { service?.hideSoftwareKeyboard() }),
                colors = TextFieldDefaults.outlinedGALSATOColors()
            )
            Spacer(Modifier.height(12.dp))
        }

        // The email is checked by EmailValidator through the shared form, and the result is read
        // below as validForm.
        GALSATOValidateTextField(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            value = uiState.emailAddress,
            form = state.value,
            validators = listOf(EmailValidator),
            label = stringResource(R.string.credentials_forgotten_password_email_address),
            onValueChange = remember(updateUiState, uiState) {
                { emailAddress: String -> updateUiState(uiState.copy(emailAddress = emailAddress.trim())) }
            },
            actions = KeyboardActions(onDone = { service?.hideSoftwareKeyboard() }),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        Spacer(Modifier.height(16.dp))

        // This weighted spacer takes up the space left in the scaffold's content, pushing the
        // button and the final spacer to its far end.
        Spacer(Modifier.weight(1f))

        // The form's validity is read by delegation, so a change in it recomposes this part and
        // updates the button.
        val validForm by state.value.isValid

        // Both checks must pass. For example, with uiState.valid true but an email that
        // EmailValidator rejects, the button stays disabled. The click lambda is keyed on uiState,
        // so the submit event carries the current userType.
        GALSATOButton(
            text = stringResource(R.string.credentials_forgotten_password_button),
            enabled = uiState.valid && validForm,
            isLoading = uiState.busy,
            colors = GALSATOOnSurfaceButtonColors(),
            modifier = Modifier.applyDefaultSizeAndPadding(),
            onClick = remember(onUiEvent, uiState) {
                { onUiEvent(CredentialsForgottenUiEvent.OnSubmitClicked(CredentialsForgottenActivity.CredentialsType.ForgottenPassword(uiState.userType))) }
            },
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.credentials_forgotten_password_button)
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}

@DevicesPreviews
@Composable
internal fun PasswordForgottenScreenPreview() {
    GALSATOTheme {
        // The default PasswordForgottenUiState decides which branch the preview shows, including
        // whether the username field appears.
        PasswordForgottenScreen(uiState = PasswordForgottenUiState(),
            updateUiState = {},
            onUiEvent = {})
    }
}
