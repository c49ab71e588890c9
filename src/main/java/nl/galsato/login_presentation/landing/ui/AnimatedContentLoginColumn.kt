/*
 * Draws the login form as a composable lambda: user-type tabs, username and password fields, a
 * login button and a forgotten-credentials link. It only reads the uiState snapshot it was built
 * with. Every edit copies that snapshot with one field changed and passes it to updateUiState, so
 * the caller must supply the new state before edits appear. Login and password-reset requests go
 * out through uiAction, while client credential recovery opens a sheet through showSheet instead.
 */
package nl.galsato.login_presentation.landing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.shared.UserType

/**
 * No state is kept here, and uiState is fixed when the object is built, so showing a changed state
 * needs a new instance built with it.
 */
private class AnimatedContentLoginColumn(
    private val uiState: LoginUIState,
    private val uiAction: (LoginUIAction) -> Unit,
    private val updateUiState: (LoginUIState) -> Unit,
    private val loginButtonEnabled: State<Boolean>,
    private val textInput: TextInputService?,
    private val showSheet: (LoginSheet) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only userType is replaced in the copy, so switching tabs keeps the typed username
            // and password.
            LoginTabs(
                userType = uiState.userType,
                onDone = { userType ->
                    updateUiState(uiState.copy(userType = userType))
                },
            )
            // uiAction is passed through so the input fields can send actions of their own, apart
            // from the two update callbacks.
            LoginInputFields(
                uiState = uiState,
                updateUsername = { username ->
                    updateUiState(uiState.copy(username = username))
                },
                updatePassword = { password ->
                    updateUiState(uiState.copy(password = password))
                },
                uiAction = uiAction,
            )
            // Enablement is read from loginButtonEnabled.value during composition, so a change to
            // that State recomposes the button. After Login is sent, the soft keyboard is hidden.
            // If textInput is null, that step is skipped.
            GALSATOButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .semantics { contentDescription = "LoginButton" },
                colors = GALSATOOnSurfaceButtonColors(),
                onClick = {
                    uiAction(LoginUIAction.Login)
                    textInput?.hideSoftwareKeyboard()
                },
                text = "Inloggen",
                isEnabled = loginButtonEnabled.value,
                isLoading = uiState.isLoading,
            )
            // A minimum height of 48dp and a 50-percent corner radius give the link a pill-shaped
            // touch area.
            TextButton(
                onClick = {
                    // Clients get a sheet; other user types reset their password directly
                    if (uiState.userType == UserType.CLIENT) {
                        showSheet(LoginSheet.CredentialsForgotten)
                    } else {
                        // The current userType goes with the request so that the reset targets the
                        // selected kind of account.
                        uiAction(LoginUIAction.PasswordForgotten(uiState.userType))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                    )
                    .heightIn(
                        min = 48.dp,
                    )
                    .clip(
                        RoundedCornerShape(
                            50,
                        ),
                    ),
            ) {
                // The label uses the same CLIENT check as onClick, so the text always matches the
                // action that will run.
                Text(
                    text = when (uiState.userType) {
                        UserType.CLIENT -> "Inloggegevens kwijt"
                        else -> "Wachtwoord vergeten"
                    },
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontFamily = ClanProFont.medium,
                    ),
                )
            }
        }
    }
}
