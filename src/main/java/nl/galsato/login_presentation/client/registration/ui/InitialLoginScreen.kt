/*
 * Renders the first registration step, where the user enters a customer number, zip code and house
 * number and then taps a next button. Data flows one way: each field reads from the passed
 * ClientRegistrationViewState, and each edit hands a trimmed copy to updateState, so the caller
 * must pass the new state back in before the field shows the change. The caller decides
 * completeness through isFormComplete, which gates both the button and the keyboard Done action.
 * Both paths run through localOnNext. The tip icons only forward to the caller's callbacks.
 */
package nl.galsato.login_presentation.client.registration.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOIcon
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.utils.PrefixTransformation
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.client.registration.ClientRegistrationViewState

@Composable
fun InitialLoginScreen(
    state: ClientRegistrationViewState,
    isFormComplete: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onTipClientNumber: () -> Unit,
    onTipZipCode: () -> Unit,
    updateState: (ClientRegistrationViewState) -> Unit
) {
    // The text input service may be absent, so it is used with a safe call in localOnNext.
    val focusManager = LocalTextInputService.current

    // Hides the software keyboard before handing control to onNext, so the keyboard does not stay
    // open over the next step.
    val localOnNext = {
        focusManager?.hideSoftwareKeyboard()
        onNext()
    };

    val clipboardManager = LocalClipboardManager.current
    // Fill in the customer number when a "K0" number is on the clipboard
    LaunchedEffect(clipboardManager.getText()) {
        // The effect is keyed on the clipboard text, so it runs again whenever a recomposition
        // sees different clipboard content; the text is read again inside the effect.
        val text = clipboardManager.getText()
        // The whole clipboard text must be K or k, a zero and exactly seven digits. For example,
        // K01234567 stores 1234567, while K0123456 or K012345678 leave the state unchanged.
        if (text != null && Regex("[Kk]0(\\d{7})").matches(text)) {
            updateState(state.copy(customerId = text.text.takeLast(7)))
        }
    }

    GALSATOModalScaffoldV2(
        title = "Account aanmaken",
        onBackClicked = onBack,
        actions = {}
    ) {
        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Welkom! Het aanmaken van je account is in slechts 2 stappen geregeld.",
            style = TextStyle.bodyLargeRegular
        )
        // Only the digits after K0 are stored in customerId; the K0 prefix is added by the visual
        // transformation for display.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 24.dp),
            value = state.customerId,
            label = "Klantnummer",
            onValueChange = {
                updateState(
                    if (it.startsWith("K0", true)) {
                        // Input that starts with K0 in either case, such as a pasted k01234567,
                        // keeps its last seven characters, 1234567.
                        state.copy(customerId = it.takeLast(7))
                    } else {
                        // Other input is cut to its first seven characters, so typing an eighth
                        // digit after 1234567 still stores 1234567.
                        state.copy(customerId = it.take(7))
                    }
                )
            },
            singleLine = true,
            visualTransformation = PrefixTransformation("K0"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors(),
            trailingIcon = {
                IconButton(onClick = onTipClientNumber) {
                    GALSATOIcon(image = ImageVector.vectorResource(id = R.drawable.ic_question_mark))
                }
            },
        )

        // Remembered so that the keyboard type switched in onValueChange survives recomposition.
        // It starts as a numeric keyboard with character capitalization.
        var zipCodeKeyboardOptions by remember { mutableStateOf(KeyboardOptions(capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next)) }
        // The zip code is capped at seven characters and uppercased, so 1234ab is stored as
        // 1234AB.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 12.dp),
            value = state.zipCode,
            label = "Postcode",
            onValueChange = {
                updateState(
                    state.copy(
                        zipCode = it.take(7).uppercase()
                    )
                )
                // Numeric keyboard for the first four characters, text keyboard after that
                zipCodeKeyboardOptions = zipCodeKeyboardOptions.copy(keyboardType = if (it.length < 4) {
                    // The length check uses the raw input before truncation: 123 keeps the number
                    // keyboard, while 1234 switches to text. copy keeps the capitalization and IME
                    // action.
                    KeyboardType.Number
                } else {
                    KeyboardType.Text
                })
            },
            keyboardOptions = zipCodeKeyboardOptions,
            colors = TextFieldDefaults.outlinedGALSATOColors(),
            trailingIcon = {
                IconButton(onClick = onTipZipCode) {
                    GALSATOIcon(image = ImageVector.vectorResource(id = R.drawable.ic_question_mark))
                }
            }
        )

        // The house number is capped at five characters. Done only advances when isFormComplete is
        // true, matching the enabled state of the button below.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 12.dp),
            value = state.houseNumber,
            label = "Huisnummer (zonder toevoeging)",
            onValueChange = { updateState(state.copy(houseNumber = it.take(5))) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { if (isFormComplete) localOnNext() }),
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        )

        // Takes up the remaining space in the scaffold content, which pushes the button to the
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // Disabled until isFormComplete is true; state.loading drives the button's loading
        // indicator.
        GALSATOButton(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 24.dp, bottom = 24.dp),
            onClick = localOnNext,
            text = "Volgende",
            colors = GALSATOOnSurfaceButtonColors(),
            enabled = isFormComplete,
            isLoading = state.loading
        )
    }
}

@Preview
@Composable
internal fun InitialLoginPreview() {
    GALSATOTheme {

    }
}
