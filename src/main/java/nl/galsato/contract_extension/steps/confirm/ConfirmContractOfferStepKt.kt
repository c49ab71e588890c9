package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker

import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.contract_extension.mapper.toJavaLocalDate
import nl.galsato.contract_extension.mapper.toJodaDatetime
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.IbanFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator

import org.joda.time.DateTime

/**
 * By default every date can be picked. The picker uses a Dutch locale, and each choice goes to
 * onDateChange as a Joda DateTime.
 */
@Composable
fun DatePickerDialog(
    dialogState: MaterialDialogState,
    title: String,
    initialDate: DateTime,
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    onDateChange: (DateTime) -> Unit
) {
    MaterialDialog(
        dialogState = dialogState,
        buttons = {
            positiveButton("Ok")
            negativeButton("Annuleren")
        }
    ) {
        // The converting lambda is remembered per onDateChange, so the picker gets the same
        // callback across recompositions until the caller passes a new one. Each picked LocalDate
        // is turned into a Joda DateTime before it reaches the caller.
        datepicker(
            initialDate = initialDate.toJavaLocalDate(),
            title = title,
            allowedDateValidator = allowedDateValidator,
            locale = Locale("nl", "NL"),
            colors = DatePickerDefaults.colors(
                headerBackgroundColor = Color.aqua,
                dateActiveBackgroundColor = Color.aqua,
            ),
            onDateChange = remember(onDateChange) {
                { date: LocalDate -> onDateChange(date.toJodaDatetime()) }
            }
        )
    }
}

@Composable
internal fun FormScope.PaymentInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    GALSATOChapter(
        text = "Ik wil betalen via",
        modifier = Modifier.padding(horizontal = 16.dp)
    )

    // The selected option follows viewState.paymentMethod, so only one of the two buttons shows as
    // selected.
    RadioButtonWithText(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        selected = viewState.paymentMethod == PaymentMethod.AutomatischeIncasso,
        text = "Automatische incasso",
    ) {
        // The state is copied with only paymentMethod changed, so every other field keeps its
        // value from the viewState of this composition.
        onAction(
            ConfirmViewAction.UpdateState(
                viewState.copy(
                    paymentMethod = PaymentMethod.AutomatischeIncasso
                )
            )
        )
    }

    RadioButtonWithText(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        selected = viewState.paymentMethod == PaymentMethod.Overboeking,
        text = "Overboeking",
    ) {
        onAction(
            ConfirmViewAction.UpdateState(
                viewState.copy(
                    paymentMethod = PaymentMethod.Overboeking
                )
            )
        )
    }


    Spacer(modifier = Modifier.height(16.dp))

    // Validators are listed in order: the empty check comes before the IBAN format check.
    Field(
        field = viewState.bankAccount,
        listOf(
            RequiredStringFieldValidator("Vul je bankrekening in"),
            IbanFieldValidator("Vul een geldige bankrekening in"),
        )
    ) {
        // This runs whenever the field content recomposes, so the field's value flow always
        // follows viewState.bankAccount and validation checks the text on screen.
        value.update { viewState.bankAccount }
        val errorValue by validationError.collectAsStateWithLifecycle()
        // This may be null, so hiding the keyboard on Done is skipped when no input service is
        // present.
        val bankAccountFocusRequester = LocalTextInputService.current

        // Focus changes are forwarded to the FormScope handler, together with the current error
        // from the validators.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .onFocusChanged { onFocusChanged(it) },
            label = "Rekeningnummer",
            value = viewState.bankAccount,
            hasError = errorValue != null,
            error = errorValue,
            onValueChange = {
                onAction(
                    ConfirmViewAction.UpdateState(
                        viewState.copy(
                            bankAccount = it
                        )
                    )
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                // password keyboard type with character capitalization for the IBAN input
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    bankAccountFocusRequester?.hideSoftwareKeyboard()
                }
            ),
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }
}
