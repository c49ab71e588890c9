/*
 * Renders a change-password form in Compose that keeps no state of its own. Each edit is sent up
 * as an UpdateState action carrying a modified copy of ChangePasswordUIState, so the shown values
 * change only when the caller passes the updated state back in. ChangePasswordScreen chooses
 * between the caller's state and an empty default, depending on whether it runs in tooling
 * inspection, and then delegates to ChangePasswordScreenContent. The content shows two password
 * fields, five criteria lines read from passwordCriteriaMet, and a submit button that emits
 * ChangePassword with both passwords.
 */
package nl.galsato.service.password.update.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.utils.autofill
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_presentation.client.registration.ui.PasswordCriteriaLine

@Composable
public fun ChangePasswordScreen(
    uiState: ChangePasswordUIState,
    onAction: (ChangePasswordUIAction) -> Unit,
) {
    if (LocalInspectionMode.current) {
        // Tooling preview: show an empty state that ignores actions
        ChangePasswordScreenContent(ChangePasswordUIState()) {}
    } else {
        // Outside inspection mode, the caller's state and handler pass through unchanged.
        ChangePasswordScreenContent(uiState, onAction)
    }
}

/**
 * Calls the content directly with a default state and a no-op handler, wrapped in the app theme.
 */
@Preview
@Composable
fun ChangePasswordPreview() =
    GALSATOTheme {
        ChangePasswordScreenContent(
            ChangePasswordUIState()
        ){}
    }

/**
 * The opt-in is needed for the experimental AutofillType API used by the new-password field.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun ChangePasswordScreenContent(
    uiState: ChangePasswordUIState,
    onAction: (ChangePasswordUIAction) -> Unit,
) {
    // Back navigation from the scaffold is reported as Cancel, the only way this screen emits that
    // action.
    GALSATOModalScaffoldV2(
        title = "MijnGALSATO wachtwoord wijzigen",
        onBackClicked = { onAction(ChangePasswordUIAction.Cancel) },
    ) {
        Text(
            "Kies een wachtwoord van minimaal 8 tekens met een combinatie van cijfers, letters of symbolen.",
            modifier = Modifier.defaultContentConstraints(),
            style = TextStyle.bodyLargeRegular,
        )
        Spacer(Modifier.height(24.dp))
        // Each keystroke copies the whole state and replaces only currentPassword, so every other
        // field is carried over from the same uiState snapshot. The error text comes from
        // currentPasswordError.
        GALSATOPasswordField(
            value = uiState.currentPassword,
            label = "Huidig wachtwoord",
            modifier = Modifier.defaultContentConstraints(),
            onValueChange = { onAction(ChangePasswordUIAction.UpdateState(uiState.copy(currentPassword = it))) },
            error = uiState.currentPasswordError,
        )
        Spacer(Modifier.height(16.dp))
        // Autofill and typing both emit the same UpdateState for newPassword, so an autofilled
        // value is handled exactly like typed input.
        GALSATOPasswordField(
            value = uiState.newPassword,
            label = "Nieuw wachtwoord",
            modifier = Modifier
                .defaultContentConstraints()
                .autofill(listOf(AutofillType.NewPassword)) {
                    onAction(ChangePasswordUIAction.UpdateState(uiState.copy(newPassword = it)))
                },
            onValueChange = { onAction(ChangePasswordUIAction.UpdateState(uiState.copy(newPassword = it))) },
            error = uiState.newPasswordError,
        )
        // Each line is marked as met when passwordCriteriaMet contains its Criteria value. For
        // example, a set holding only MinMaxAmountOfCharacters and ContainsANumber marks the first
        // and fourth lines and leaves the other three unmarked. Only this first line has top
        // padding, which separates the group from the field.
        PasswordCriteriaLine(
            Modifier
                .padding(start = 12.dp, top = 16.dp, end = 16.dp)
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            "Minimaal 8 karakters",
            uiState.passwordCriteriaMet.contains(ValidatePassword.Criteria.MinMaxAmountOfCharacters),
        )
        PasswordCriteriaLine(
            Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            "Minimaal 1 kleine letter",
            uiState.passwordCriteriaMet.contains(ValidatePassword.Criteria.ContainsALowercaseLetter),
        )
        PasswordCriteriaLine(
            Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            "Minimaal 1 grote letter",
            uiState.passwordCriteriaMet.contains(ValidatePassword.Criteria.ContainsAUppercaseLetter),
        )
        PasswordCriteriaLine(
            Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            "Minimaal 1 cijfer",
            uiState.passwordCriteriaMet.contains(ValidatePassword.Criteria.ContainsANumber),
        )
        PasswordCriteriaLine(
            Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            "Minimaal 1 leesteken",
            uiState.passwordCriteriaMet.contains(ValidatePassword.Criteria.ContainsASpecialCharacter),
        )
        // weight is only available inside a row or column scope; here it takes up the leftover
        // height so the button sits near the bottom.
        Spacer(Modifier.weight(1f))
        // The click is not gated on passwordCriteriaMet: both strings are sent exactly as they
        // stand in uiState. isLoading is passed straight to the button's loading display.
        GALSATOButton(
            text = "Wijzigen",
            onClick = {
                onAction(
                    ChangePasswordUIAction.ChangePassword(
                        currentPassword = uiState.currentPassword,
                        newPassword = uiState.newPassword,
                    ),
                )
            },
            colors = GALSATOOnSurfaceButtonColors(),
            isLoading = uiState.isLoading,
            modifier = Modifier.defaultContentConstraints(),
        )
        Spacer(Modifier.height(24.dp))
    }
}
