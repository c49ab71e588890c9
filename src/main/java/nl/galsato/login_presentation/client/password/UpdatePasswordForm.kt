/*
 * Renders a stateless update-password screen: a modal scaffold with intro text, a password field,
 * five criteria lines and a save button, all driven by one UpdatePasswordUIState passed in. Typing
 * sends updateUiState a copy of the state that changes only the password. The caller must
 * recompute passwordCriteria, valid and busy and pass the result back before the lines and the
 * button can change. The preview shows the form with a fixed state.
 */
package nl.galsato.login_presentation.client.password

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.night
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.steps.PasswordCriteriaLine

@Composable
fun UpdatePasswordForm(
    onBackPressed: () -> Unit,
    onSavePressed: () -> Unit,
    state: UpdatePasswordUIState = UpdatePasswordUIState(),
    updateUiState: (UpdatePasswordUIState) -> Unit
) {
    GalsatoModalScaffold(
        title = stringResource(R.string.update_password_title),
        onBackClicked = onBackPressed
    ) {
        Text(
            text = stringResource(R.string.update_password_text),
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )

        // The field shows only state.password, so if the caller ignores the change callback, typed
        // text will not appear.
        GALSATOPasswordField(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            value = state.password,
            label = stringResource(R.string.hint_password),
            onValueChange = { newPassword ->
                updateUiState(state.copy(password = newPassword))
            },
        )

        // A line is marked met only when its criterion is in passwordCriteria. For example, a list
        // of just ContainsANumber lights only the digit line, and the empty default lights none.
        // Only this first line gets top padding; the rest stack directly under it.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(top = 16.dp)
                .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 8 karakters",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.MinMaxAmountOfCharacters)
        )
        // widthIn comes before fillMaxWidth, so each line fills the available width but stops at
        // the shared maximum dimension.
        PasswordCriteriaLine(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 kleine letter",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsALowercaseLetter)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 grote letter",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsAUppercaseLetter)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 cijfer",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsANumber)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 leesteken",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsASpecialCharacter)
        )

        // weight is only usable in a row or column scope, so the scaffold's content provides one;
        // the spacer takes the free space before the button.
        Spacer(modifier = Modifier.weight(1f))
        // Save stays disabled until the caller sets valid. onSavePressed carries no data, so the
        // caller must save the password from its own state.
        GALSATOButton(
            modifier = Modifier.padding(vertical = 24.dp),
            onClick = onSavePressed,
            text = stringResource(R.string.btn_save),
            colors = ButtonDefaults.aquaGALSATOColors(),
            enabled = state.valid,
            isLoading = state.busy
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.btn_save)
            )
        }

    }
}

/**
 * With password "pass" and the default empty criteria, every line shows as unmet and save is
 * disabled. The no-op updateUiState keeps the field text fixed.
 */
@Preview
@Composable
fun Preview() {
    GALSATOTheme {
        UpdatePasswordForm(
            onBackPressed = { },
            onSavePressed = { },
            state = UpdatePasswordUIState(
                password = "pass"
            )
        ) { }
    }

}
