/*
 * Renders the prospect-registration step where the user enters an e-mail address and chooses a
 * password, then moves on. The main screen keeps no field values itself: each edit sends a copy of
 * `viewState` with one property changed to `updateViewState`, and the parent must pass the new
 * state back in for the field to show it. Only the e-mail field is bound to the remembered form,
 * and the form's validity and the caller's `isFormComplete` together gate the next button.
 * Password rules are not checked here; each checklist line only shows whether
 * `viewState.passwordCriteria` already holds that criterion.
 */
package nl.galsato.login_presentation.prospect.steps

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.GALSATOValidateTextField
import nl.galsato.compose.R
import nl.galsato.compose.rememberGALSATOForm
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_presentation.prospect.ProspectRegistrationViewState
import nl.galsato.shared.validation.EmailValidator
import nl.galsato.shared.validation.RequiredValidator

/**
 * Each callback builds its update from the `viewState` of the current composition, so two edits
 * made before the parent recomposes would each start from the same old state, and the later one
 * wins.
 */
@Composable
fun StepChoosePasswordScreen(
    viewState: ProspectRegistrationViewState,
    updateViewState: (newViewState: ProspectRegistrationViewState) -> Unit,
    isFormComplete: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // Read once per composition; the password field's IME action uses it to hide the keyboard. It
    // can be null, which is why that call is made with a safe call.
    val textInputService = LocalTextInputService.current

    // ------------------------------------------------------------------------
    // Create & bind GALSATO form
    // ------------------------------------------------------------------------
    val mutableGALSATOForm = rememberGALSATOForm()
    // Runs form validation on every composition, before the e-mail field below is emitted, so the
    // validity the button reads is refreshed whenever the screen redraws.
    mutableGALSATOForm.value.validate()

    GALSATOModalScaffoldV2(
        title = "Wachtwoord kiezen",
        onBackClicked = onBack
    ) {
        Text(
            text = "Vul je e-mailadres in en kies je eigen wachtwoord.",
            style = TextStyle.bodyLargeRegular,
            color = Color.gunMetal,
            modifier = Modifier.applyDefaultSizeAndPadding()
        )

        GALSATOValidateTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 24.dp),
            value = viewState.emailAddress,
            form = mutableGALSATOForm.value,
            validators = listOf(RequiredValidator, EmailValidator),
            label = "E-mailadres",
            onValueChange = {
                updateViewState(
                    viewState.copy(
                        emailAddress = it.trim()
                    )
                )
            },
            singleLine = true,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )

        // The password is stored exactly as typed, spaces included. This field is not passed the
        // form, so form validity does not depend on it.
        GALSATOPasswordField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 12.dp),
            label = "Wachtwoord",
            value = viewState.password,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    textInputService?.hideSoftwareKeyboard()
                }
            ),
            onValueChange = {
                updateViewState(
                    viewState.copy(
                        password = it
                    )
                )
            },
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        )

        // --------------------------------------------------------------------
        // Password criteria checklist
        // --------------------------------------------------------------------
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 8 karakters",
            isMet = viewState.passwordCriteria.contains(ValidatePassword.Criteria.MinMaxAmountOfCharacters)
        )
        // Only the first checklist line has top padding (16dp); this and the following lines have
        // none, so the five rows stack directly under one another.
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 kleine letter",
            isMet = viewState.passwordCriteria.contains(ValidatePassword.Criteria.ProspectContainsALowercaseLetter)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 grote letter",
            isMet = viewState.passwordCriteria.contains(ValidatePassword.Criteria.ProspectContainsAUppercaseLetter)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 cijfer",
            isMet = viewState.passwordCriteria.contains(ValidatePassword.Criteria.ContainsANumber)
        )
        PasswordCriteriaLine(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .fillMaxWidth(),
            text = "Minimaal 1 leesteken",
            isMet = viewState.passwordCriteria.contains(ValidatePassword.Criteria.ContainsASpecialCharacter)
        )

        // Keeps a fixed 16dp gap after the checklist even when the weighted spacer below gets no
        // space.
        Spacer(modifier = Modifier.height(16.dp))

        // The weight claims whatever height the other children leave, so on tall screens the
        // shaded block with the checkbox and button is pushed to the end of the content.
        Spacer(modifier = Modifier.weight(1f))

        // Full-width block with the haze background that holds the consent checkbox and the next
        // button; its height wraps its children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.haze),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The consent choice is stored in `viewState.givePermission` but plays no part in the
            // button's enabled state on this screen.
            GALSATOCheckbox(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                checked = viewState.givePermission,
                onCheckedChange = {
                    updateViewState(
                        viewState.copy(
                            givePermission = it
                        )
                    )
                },
                text = "Ik geef GALSATO toestemming om mij per e-mail of telefoon te informeren over producten en diensten van GALSATO.",
                textStyle = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = ClanProFont.news,
                    lineHeight = 24.sp
                ),
                textColor = Color.gunMetal,
                checkBoxColor = Color.gunMetal
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The initializer runs only on first composition or when the form instance changes, so
            // later recompositions do not call isValid() again. The button's enabled state follows
            // the `.value` of the object returned here.
            val formIsValid = remember(mutableGALSATOForm.value) {
                mutableGALSATOForm.value.isValid
            }

            // Enabled only when both the form is valid and the caller reports the form complete.
            // For example, a valid e-mail with `isFormComplete` false leaves the button disabled.
            // While `viewState.loading` is true, the button is given its loading state; a click
            // calls `onNext` directly.
            GALSATOButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onNext,
                text = "Volgende",
                colors = GALSATOOnSurfaceButtonColors(),
                enabled = formIsValid.value && isFormComplete,
                isLoading = viewState.loading
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one checklist row: a 24dp indicator followed by the rule text. The caller decides whether
 * the rule is met; nothing is computed here.
 */
@Composable
fun PasswordCriteriaLine(modifier: Modifier = Modifier, text: String, isMet: Boolean) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A met rule shows an emerald checkmark whose content description repeats the rule text,
        // so screen readers announce which rule was met.
        if (isMet) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = "Voldaan aan $text",
                modifier = Modifier.size(24.dp),
                tint = Color.emerald
            )
        } else {
            // The theme color is read here, in composable scope, because the Canvas draw lambda is
            // not composable and cannot read `MaterialTheme`.
            val color = MaterialTheme.colors.onBackground
            // The 24dp canvas matches the checkmark icon's size, so the text keeps the same
            // position whether or not the rule is met.
            Canvas(modifier = Modifier.size(24.dp)) {
                // `drawCircle` uses the canvas center by default, so the dot sits in the middle of
                // the 24dp box. The Int 6 is read by `toDp` as pixels and converted straight back
                // by `toPx`, so the radius comes out as 6 pixels.
                drawCircle(
                    color = color,
                    radius = 6.toDp().toPx()
                )
            }
        }
        Text(
            text = text,
            style = TextStyle.bodySmallRegular,
            color = Color.gunMetal
        )
    }
}

/**
 * Preview with a default view state and empty callbacks. Because `isFormComplete` is true, the
 * button's state in the preview depends only on the form's validity.
 */
@DevicesPreviews
@Composable
fun StepChoosePasswordScreenPreview() {
    GALSATOTheme {
        StepChoosePasswordScreen(
            viewState = ProspectRegistrationViewState(),
            updateViewState = {},
            isFormComplete = true,
            onBack = {},
            onNext = {}
        )
    }
}
