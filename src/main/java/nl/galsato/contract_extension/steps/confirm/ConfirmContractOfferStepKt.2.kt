package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.shared.galsatoUnderlineAluminium
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.DutchPhoneFieldValidator
import nl.galsato.contract_extension.steps.form.EmailFieldValidator
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.RequiredDateTimeFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator
import nl.galsato.shared.C
import org.joda.time.DateTime

@Composable
fun FormScope.PersonalInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    // Created at the top level because the date field's click shows it, while the dialog itself
    // sits outside that field.
    val dialogState = rememberMaterialDialogState()

    GALSATOChapter(Modifier.padding(horizontal = 16.dp), "Jouw gegevens")

    Box(Modifier) {
        // Saveable, so an open menu stays open across configuration changes.
        var showDropdown by rememberSaveable { mutableStateOf(false) }
        // Keyed on gender so the label is rebuilt when it changes. Any value other than "FEMALE"
        // or "MALE" shows as an empty string, which the required validator then rejects.
        val genderDisplayName by remember(viewState.gender) {
            derivedStateOf {
                when (viewState.gender) {
                    "FEMALE" -> "Mevrouw"
                    "MALE" -> "Meneer"
                    else -> ""
                }
            }
        }
        Field(
            value = genderDisplayName,
            validations = listOf(RequiredStringFieldValidator("Vul je aanhef in"))
        ) {
            // Copies the raw gender code (not the display text) into the field's flow each time
            // this content recomposes, so validation checks the latest view state.
            value.update { viewState.gender }
            val validationError by validationError.collectAsStateWithLifecycle()

            // Disabled so the keyboard never opens. The clickable modifier opens the menu instead,
            // and onValueChange is a no-op because the text is never edited here.
            GalsatoTextField(
                value = genderDisplayName,
                label = "Aanhef",
                isError = validationError != null,
                errorText = validationError,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable { showDropdown = true },
                onValueChange = { },
                enabled = false,
                colors = TextFieldDefaults.galsatoUnderlineAluminium(),
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            )
            DropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { showDropdown = false }
            ) {
                // Each choice sends a copy of the state from this composition with only gender
                // replaced, then closes the menu.
                DropdownMenuItem(
                    onClick = {
                        onAction(
                            ConfirmViewAction.UpdateState(
                                viewState.copy(gender = "FEMALE")
                            )
                        )
                        showDropdown = false
                    }
                ) { Text("Mevrouw") }
                DropdownMenuItem(
                    onClick = {
                        onAction(
                            ConfirmViewAction.UpdateState(
                                viewState.copy(gender = "MALE")
                            )
                        )
                        showDropdown = false
                    }
                ) { Text("Meneer") }
            }
        }
    }

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Field(
            value = viewState.initials,
            validations = listOf(RequiredStringFieldValidator("Vul je initialen in"))
        ) {
            // Same sync as the other fields: the flow takes the current view-state value so
            // validate() never checks stale text.
            value.update { viewState.initials }
            val validationError by validationError.collectAsStateWithLifecycle()

            // Validates only when focus leaves the field, not on every keystroke.
            GalsatoTextField(
                isError = validationError != null,
                errorText = validationError,
                value = viewState.initials,
                label = "Voorletter(s)",
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { if (!it.hasFocus) validate() },
                onValueChange = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(initials = it)))
                },
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
            )
        }

        Spacer(Modifier.width(16.dp))

        Field(
            value = viewState.firstName,
            validations = listOf(RequiredStringFieldValidator("Vul je voornaam in"))
        ) {
            value.update { viewState.firstName }
            val validationError by validationError.collectAsStateWithLifecycle()

            GalsatoTextField(
                isError = validationError != null,
                errorText = validationError,
                value = viewState.firstName,
                label = "Voornaam",
                modifier = Modifier
                    .weight(2f)
                    .onFocusChanged { if (!it.hasFocus) validate() },
                onValueChange = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(firstName = it)))
                },
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
            )
        }
    }

    Field(
        value = viewState.lastName,
        validations = listOf(RequiredStringFieldValidator("Vul je achternaam in"))
    ) {
        value.update { viewState.lastName }
        val validationError by validationError.collectAsStateWithLifecycle()

        GalsatoTextField(
            isError = validationError != null,
            errorText = validationError,
            value = viewState.lastName,
            label = stringResource(R.string.hint_last_name),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onFocusChanged { if (!it.hasFocus) validate() },
            onValueChange = {
                onAction(ConfirmViewAction.UpdateState(viewState.copy(lastName = it)))
            },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }

    // Validators are listed required first, then format, so an empty address gets the "fill in"
    // message before the "invalid" one.
    Field(
        value = viewState.email,
        validations = listOf(
            RequiredStringFieldValidator("Vul je e-mailadres in"),
            EmailFieldValidator("Vul een geldig e-mailadres in")
        )
    ) {
        value.update { viewState.email }
        val validationError by validationError.collectAsStateWithLifecycle()

        GalsatoTextField(
            isError = validationError != null,
            errorText = validationError,
            value = viewState.email,
            label = stringResource(R.string.hint_email),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onFocusChanged { if (!it.hasFocus) validate() },
            onValueChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(email = it))) },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }

    // Required check first, then the Dutch phone format check.
    Field(
        value = viewState.phoneNumber,
        validations = listOf(
            RequiredStringFieldValidator("Vul je telefoonnummer in"),
            DutchPhoneFieldValidator("Vul een geldig telefoonnummer in")
        )
    ) {
        value.update { viewState.phoneNumber }
        val validationError by validationError.collectAsStateWithLifecycle()

        GalsatoTextField(
            isError = validationError != null,
            errorText = validationError,
            value = viewState.phoneNumber,
            label = stringResource(R.string.hint_phone_nr),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onFocusChanged { if (!it.hasFocus) validate() },
            onValueChange = {
                onAction(ConfirmViewAction.UpdateState(viewState.copy(phoneNumber = it)))
            },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }


    Field(
        value = viewState.birthDate,
        validations = listOf(
            RequiredDateTimeFieldValidator("Vul een geboortedatum in")
        )
    ) {
        value.update { viewState.birthDate }
        val validationError by validationError.collectAsStateWithLifecycle()

        // A missing birth date shows as an empty string. A set date is formatted with
        // C.dateFormatDayFirst.
        val dateValue = viewState.birthDate?.toString(C.dateFormatDayFirst) ?: ""
        GalsatoTextField(
            isError = validationError != null,
            errorText = validationError,
            value = dateValue,
            label = "Geboortedatum",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clickable {
                    // validate() runs as the dialog opens, before a date is picked. It checks the
                    // date held at that moment, so it flags an empty birth date right away.
                    dialogState.show()
                    validate()
                },
            onValueChange = { },
            enabled = false,
            colors = TextFieldDefaults.galsatoUnderlineAluminium(),
            trailingIcon = { Icon(Icons.Filled.DateRange, contentDescription = null) }
        )
    }

    // With no birth date yet, the picker starts 18 years before today. isDateDisabled always
    // returns false, so any date can be chosen.
    DatePickerDialog(
        dialogState = dialogState,
        title = "Selecteer geboortedatum",
        initialDate = viewState.birthDate ?: DateTime.now().minusYears(18),
        isDateDisabled = { false },
        onDateChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(birthDate = it))) }
    )
}
