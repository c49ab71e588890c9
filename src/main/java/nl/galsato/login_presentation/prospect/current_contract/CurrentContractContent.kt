/*
 * Renders the form for a prospect's current energy contract: a supplier button, an end-date button
 * that opens a date-picker dialog, and a monthly deposit field. Apart from the dialog's visibility
 * it keeps no state of its own. Every edit is sent to updateUiState as a copy of uiState, so the
 * caller must store that copy and recompose for the change to appear.
 */
package nl.galsato.login_presentation.prospect.current_contract

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.text.GALSATOTextFieldButton
import nl.galsato.compose.utils.EuroPrefixTransformation
import org.joda.time.DateTime
import java.time.LocalDate

@Composable
fun CurrentContractContent(
    uiState: CurrentContractUiState,
    updateUiState: (CurrentContractUiState) -> Unit,
    showSupplierList: () -> Unit,
) {
    val textInputService = LocalTextInputService.current
    // Remembered across recompositions; the end-date button calls show() on it, which opens the
    // MaterialDialog declared after the Column.
    val endDatePickerDialog = rememberMaterialDialogState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GALSATOTextFieldButton(
            hint = "Huidige energieleverancier",
            text = uiState.currentEnergySupplier,
            onClick = showSupplierList
        ) {
            Icon(Icons.Default.ArrowDropDown, contentDescription = null)
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Joda formats with the default locale's month names, so 5 March 2025 becomes "5 March
        // 2025" in English; a null date shows an empty field.
        val endDateContractString = uiState.currentEndDateContract?.toString("d MMMM yyyy") ?: ""
        GALSATOTextFieldButton(
            hint = "Einddatum contract",
            text = endDateContractString,
            onClick = { endDatePickerDialog.show() }
        ) {
            Icon(Icons.Default.DateRange, contentDescription = null)
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The euro prefix is applied only to non-empty text, so an empty field shows just its
        // label. Input containing any non-digit is dropped without a state update, so "12,50" is
        // ignored. An empty string passes isDigitsOnly, so clearing the field still works.
        GalsatoTextField(
            value = uiState.currentDepositAmountPerMonth,
            label = "Termijnbedrag per maand",
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        visualTransformation = if (uiState.currentDepositAmountPerMonth.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    textInputService?.hideSoftwareKeyboard()
                }
            ),
            onValueChange = {
                if (TextUtils.isDigitsOnly(it)) updateUiState(uiState.copy(currentDepositAmountPerMonth = it))
            }
        )

        Spacer(modifier = Modifier.height(16.dp))


    }

    MaterialDialog(
        dialogState = endDatePickerDialog,
        buttons = {
            positiveButton("OK")
            negativeButton("Annuleren")
        },
    ) {
        // The Joda date is rebuilt field by field as a java.time LocalDate, falling back to today.
        // The validator disables past days but allows today. On confirm, the picked date goes back
        // as a Joda DateTime at midnight in the default time zone, copied from the uiState
        // captured at this composition.
        datepicker(
            initialDate = uiState.currentEndDateContract?.toLocalDate()
                ?.let { LocalDate.of(it.year, it.monthOfYear, it.dayOfMonth) } ?: LocalDate.now(),
            title = "Kies de einddatum van het contract",
            allowedDateValidator = {
                !it.isBefore(LocalDate.now()) // TODO: is er een grens voor in de toekomst?
            },
        ) { date ->
            updateUiState(uiState.copy(currentEndDateContract = DateTime(date.year, date.monthValue, date.dayOfMonth, 0, 0)))
        }
    }

}
