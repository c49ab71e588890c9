/*
 * Renders the account-creation step of client registration in Compose, keeping no field values of
 * its own. Each edit is sent out through updateState as a copy of the ClientRegistrationViewState
 * it was given, so the fields change only when the caller passes the new state back in. Submission
 * goes through onAction with a CreateAccount action built from the current state. It can be
 * triggered by the keyboard's Go key on the password field or by the button. Username
 * availability, password criteria and the loading flag are only read from state here, and
 * PasswordCriteriaLine draws one criterion row.
 */
package nl.galsato.login_presentation.client.registration.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.R
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.warning
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_presentation.client.registration.ClientRegistrationAction
import nl.galsato.login_presentation.client.registration.ClientRegistrationViewState

/**
 * Every copy is based on the state this composition received, so the caller must replace its whole
 * state with the copy; if two edits are built from the same old state, the later one overwrites
 * the earlier.
 */
@Composable
fun CreateOnlineAccountScreen(
    state: ClientRegistrationViewState,

    onBack: () -> Unit,
    updateState: (ClientRegistrationViewState) -> Unit,

    onAction: (ClientRegistrationAction) -> Unit
) {
    // The controller may be null when no software keyboard controller is available, which is why
    // hide() is called with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    GALSATOModalScaffoldV2(
        title = "Inloggegevens kiezen",
        onBackClicked = onBack
    ) {
        Text(
            text = "Kies een gebruikersnaam en wachtwoord. Voor je gebruikersnaam raden we aan je e-mailadres te gebruiken.",
            modifier = Modifier.applyDefaultSizeAndPadding(),
            style = TextStyle.bodyLargeRegular
        )

        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 24.dp),
            label = "E-mailadres",
            value = state.email,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = { newValue ->
                updateState(
                    state.copy(
                        email = newValue.trim()
                    )
                )
            },
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        // The username gets the same trimming; its error look and message come only from
        // state.usernameError being non-null.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 12.dp),
            label = "Gebruikersnaam",
            value = state.username,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = { newValue ->
                updateState(
                    state.copy(
                        username = newValue.trim()
                    )
                )
            },
            isError = state.usernameError != null,
            errorText = state.usernameError,
            trailingIcon = {
                if (state.usernameAvailable == true) {
                    // usernameAvailable is checked first, so a known result hides the spinner even
                    // while usernameLoading is still true.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = "Gebruikersnaam beschikbaar",
                        tint = Color.emerald
                    )
                } else if (state.usernameAvailable == false) {
                    // Only an explicit false shows the cross; null falls through to the loading
                    // check and otherwise shows no icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = "Gebruikersnaam niet beschikbaar",
                        tint = Color.warning
                    )
                } else if (state.usernameLoading) {
                    // The spinner appears only while availability is null and usernameLoading is
                    // set.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp)
                    )
                }
            },
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        // The lambda captures this composition's state, and any missing initialLoginResponse field
        // is sent as an empty string. It is a new lambda on each recomposition, so the remember
        // below, keyed on it, rebuilds onGo each time and never submits an older password.
        val createAccount = {
            onAction(
                ClientRegistrationAction.CreateAccount(
                    birthDate = state.initialLoginResponse?.birthDate ?: "",
                    mobile = state.initialLoginResponse?.mobileNr ?: "",
                    customerNr = state.completeCustomerId,
                    email = state.email,
                    login = state.username,
                    password = state.password,
                    phone = state.initialLoginResponse?.phoneNr ?: ""
                )
            )
        }

        // The password is not trimmed, unlike email and username, so leading or trailing spaces
        // stay part of it. ImeAction.Go is what routes the keyboard's action key to onGo.
        GALSATOPasswordField(
            value = state.password,
            label = "Wachtwoord",
            imeAction = ImeAction.Go,
            keyboardActions = KeyboardActions(
                onGo = remember(keyboardController, createAccount) {
                    {
                        // The keyboard is hidden before submitting, so it is already closing while
                        // the action is handled.
                        keyboardController?.hide()
                        createAccount()
                    }
                }
            ),
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 12.dp),
            onValueChange = { newValue ->
                updateState(state.copy(password = newValue))
            },
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        // Each row checks whether state.passwordCriteria contains one ValidatePassword.Criteria
        // value; this screen only reads that set and never fills it. Only this first row has top
        // padding, so the rest stack directly under it. The labels are fixed text and are not
        // derived from the validator.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 8 karakters",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.MinMaxAmountOfCharacters),
        )
        // Reflects ContainsALowercaseLetter.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 kleine letter",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsALowercaseLetter),
        )
        // Reflects ContainsAUppercaseLetter.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 grote letter",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsAUppercaseLetter),
        )
        // Reflects ContainsANumber.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 cijfer",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsANumber),
        )
        // Reflects ContainsASpecialCharacter.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 leesteken",
            isMet = state.passwordCriteria.contains(ValidatePassword.Criteria.ContainsASpecialCharacter),
        )

        // Modifier.weight exists only inside a RowScope or ColumnScope, so the scaffold's content
        // lambda provides one; the spacer takes the leftover space and pushes the button to the
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // onClick is the same createAccount lambda used by the Go key, so both paths send an
        // identical action. The loading display comes only from state.loading.
        GALSATOButton(
            text = "Account aanmaken",
            colors = GALSATOOnSurfaceButtonColors(),
            isLoading = state.loading,
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 24.dp, bottom = 24.dp),
            onClick = createAccount
        )
    }
}

/**
 * Draws a 24 dp marker followed by the text: a checkmark when isMet is true, otherwise a plain
 * dot.
 */
@Composable
fun PasswordCriteriaLine(
    modifier: Modifier = Modifier,
    text: String,
    isMet: Boolean
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The checkmark's description embeds the label, for example "Voldaan aan Minimaal 1 cijfer".
    if (isMet) {
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "Voldaan aan $text",
            modifier = Modifier.size(24.dp),
            tint = Color.emerald
        )
    } else {
        // The theme colour is read here because MaterialTheme.colors is a composable read and
        // cannot be made inside the Canvas draw block.
        val color = MaterialTheme.colors.onBackground
        // drawCircle centres on the canvas by default, so the dot sits in the middle of the 24 dp
        // box. The dot has no content description, so an unmet criterion is announced by its text
        // alone.
        Canvas(modifier = Modifier.size(24.dp)) {
            // The radius is given as 6 pixels, converted to dp and back
            drawCircle(
                color = color,
                radius = 6.toDp().toPx()
            )
        }
    }
    // The text follows the marker with no spacer between them.
    Text(
        text = text,
        style = TextStyle.bodySmallRegular
    )
}

/**
 * Preview only, wrapped in GALSATOTheme so the theme colours and text styles resolve.
 */
@Preview
@Composable
fun CreateOnlineAccountPreview() = GALSATOTheme {
    // The Box fills the preview and paints the surface colour behind the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
    ) {
        // The callbacks do nothing, so typing in an interactive preview never replaces the default
        // state and the fields stay as they start.
        CreateOnlineAccountScreen(
            state = ClientRegistrationViewState(),
            onAction = {},
            updateState = {},
            onBack = {}
        )
    }
}
