/*
 * Renders a payment-method form as a stateless screen: every value shown comes from the passed
 * PaymentMethodUIState, and every user edit is reported back through updateUIState as a modified
 * copy, never changed locally. The caller owns the state and must feed each new copy back, or
 * selections and typed IBAN characters will not appear. The ovVisible flag decides between
 * offering the bank-transfer option and adding a contact hint to the intro text. Saving and going
 * back are handed to the onSaveClicked and onBack callbacks. SelectOption draws the radio row for
 * each method, and Preview wires the screen to local state.
 */
package nl.galsato.paymentmethod.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import nl.galsato.R
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.paymentmethod.PaymentMethodUIState

@Composable
fun PaymentMethodScreen(
    uiState: PaymentMethodUIState,
    updateUIState: (uiState: PaymentMethodUIState) -> Unit,
    onSaveClicked: () -> Unit,
    onBack: () -> Unit,
) {
    GALSATOModalScaffoldV2(
        title = stringResource(R.string.title_payment_info),
        onBackClicked = onBack
    ) {

        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = buildString {
                append(stringResource(R.string.payment_method_text))
                // The contact sentence is appended only when bank transfer is hidden, so exactly
                // one of the two paths, option or contact hint, is offered.
                if (!uiState.ovVisible) append(stringResource(R.string.payment_method_text_contact))
            },
        )
        GALSATOChapter(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            title = stringResource(R.string.hint_payment_method),
        )
        SelectOption(
            modifier = Modifier
                .widthIn(
                    max = dimensionResource(R.dimen.constraintWidthMax)
                )
                .padding(horizontal = 4.dp)
                .fillMaxWidth(),
            optionTitle = stringResource(R.string.payment_method_incasso),
            isSelected = uiState.method.startsWith("INC_"),
            onOptionSelected = {
                updateUIState(uiState.copy(method = "INC"))
            }
        )

        // The bank-transfer row is composed only when ovVisible is true; when it is false the row
        // is absent, not just disabled.
        if (uiState.ovVisible) {
            SelectOption(
                modifier = Modifier
                    .widthIn(
                        max = dimensionResource(R.dimen.constraintWidthMax)
                    )
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth(),
                optionTitle = stringResource(R.string.payment_method_bank_transfer),
                isSelected = uiState.method == "OV",
                onOptionSelected = {
                    updateUIState(uiState.copy(method = "OV"))
                }
            )
        }

        // The keyboard controller is read here during composition because a CompositionLocal
        // cannot be read inside the non-composable onDone callback below. It may be null, hence
        // the safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Controlled field: the shown text is always uiState.iban, and input is capped at 18
        // characters before it reaches the state. For example, pasting 20 characters stores only
        // the first 18. The error styling and message appear only while ibanError is non-null.
        GalsatoTextField(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            value = uiState.iban,
            onValueChange = {
                updateUIState(
                    uiState.copy(iban = it.take(18))
                )
            },
            label = stringResource(R.string.hint_bank_account),
            isError = uiState.ibanError != null,
            errorText = uiState.ibanError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            colors = TextFieldDefaults.outlinedGALSATOColors()
        )
        // This weighted spacer takes up the content area's leftover height, so the save button and
        // the gaps around it sit below it.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        val ctaString: String = stringResource(R.string.btn_save)
        // The screen does no validation of its own: isSaveEnabled and isLoading come straight from
        // the state, and a click is only passed on to onSaveClicked.
        GALSATOButton(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            onClick = onSaveClicked,
            text = ctaString,
            colors = ButtonDefaults.aquaGALSATOColors(),
            enabled = uiState.isSaveEnabled,
            isLoading = uiState.isLoading
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * The whole row and its radio button call the same callback, so tapping either the label or the
 * circle selects the option. Selection is drawn purely from isSelected.
 */
@Composable
private fun SelectOption(
    modifier: Modifier = Modifier,
    optionTitle: String,
    isSelected: Boolean,
    onOptionSelected: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition and the
    // ripple feedback is not reset midway.
    Row(
        modifier = modifier
            .clickable(
                remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onOptionSelected
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onOptionSelected
        )
        Text(optionTitle)
    }
}

@Composable
fun Preview() {
    // Preview keeps the state in a local variable and writes each copy back, so edits and
    // selections respond. Because ovVisible is false, the bank-transfer row is hidden and the
    // contact text is shown.
    var uiState by remember { mutableStateOf(PaymentMethodUIState(iban = "NL00BANK0123456789", ovVisible = false)) }
    GALSATOTheme {
        PaymentMethodScreen(
            uiState = uiState,
            updateUIState = { uiState = it },
            onSaveClicked = {},
            onBack = {},
        )
    }
}
