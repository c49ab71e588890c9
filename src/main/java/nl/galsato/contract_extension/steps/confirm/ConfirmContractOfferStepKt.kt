/*
 * Builds the confirm step's form sections in Jetpack Compose: a payment choice with a bank account
 * field, a personal details block, a date picker dialog and a checkbox row with tappable text. No
 * input stores what the user enters; every edit goes to the caller as
 * ConfirmViewAction.UpdateState carrying a copy of the current ConfirmContractOfferViewState with
 * one field changed, so a new value appears only when the caller passes the updated state back in.
 * Each input sits inside a FormScope Field given a value and validators; its content copies the
 * current value into the field's value flow on recomposition, collects validationError to show
 * under the input, and most inputs call activateValidation when focus leaves or a picker opens.
 * Dates are Joda DateTime in the state and become java.time LocalDate only inside the picker.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.material.ExperimentalMaterialApi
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
import nl.galsato.contract_extension.mapper.toDateTime
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.IbanFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator
import org.joda.time.DateTime
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.shared.galsatoUnderlineAluminium
import nl.galsato.contract_extension.steps.form.DutchPhoneFieldValidator
import nl.galsato.contract_extension.steps.form.EmailFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredDateTimeFieldValidator
import nl.galsato.shared.C
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import kotlin.Pair
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.night

/**
 * Shows a date picker inside a MaterialDialog whose visibility comes from dialogState, so the
 * caller opens it with dialogState.show(). The Joda initialDate is converted to a java.time
 * LocalDate for the picker, and each picked LocalDate is converted back to a DateTime before
 * onDateChange receives it. allowedDateValidator defaults to accepting every date.
 */
@Composable
fun DatePickerDialog(
    dialogState: MaterialDialogState,
    title: String,
    initialDate: DateTime,
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    onDateChange: (DateTime) -> Unit
) {
    // The button labels are fixed Dutch text, in line with the nl-NL locale given to the picker
    // below.
    MaterialDialog(
        dialogState = dialogState,
        buttons = {
            positiveButton("Ok")
            negativeButton("Annuleren")
        }
    ) {
        // The callback is wrapped in remember keyed on onDateChange, so the picker keeps the same
        // lambda across recompositions until the caller passes a different onDateChange instance;
        // the header and the active day use the aqua theme colour.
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
                { date: LocalDate -> onDateChange(date.toDateTime()) }
            }
        )
    }
}

/**
 * Lays out the payment section: a heading, two radio options for PaymentMethod and the bank
 * account field. Neither option holds selection state itself; each sends the whole view state
 * copied with its method, and the radios follow viewState.paymentMethod once it comes back.
 */
@Composable
internal fun FormScope.PaymentInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    GALSATOChapter(
        title = "Ik wil betalen via",
        modifier = Modifier.padding(horizontal = 16.dp)
    )

    // If paymentMethod matches neither option, neither radio is selected.
    RadioButtonWithText(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        selected = viewState.paymentMethod == PaymentMethod.AutomatischeIncasso,
        text = "Automatische incasso",
    ) {
        // The copy keeps every other field as it was in this composition; only paymentMethod
        // differs in the state sent up.
        onAction(
            ConfirmViewAction.UpdateState(
                viewState.copy(
                    paymentMethod = PaymentMethod.AutomatischeIncasso
                )
            )
        )
    }

    // Mirrors the option above for Overboeking; picking one deselects the other only because both
    // read the same paymentMethod field.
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

    // The required check is listed before the IBAN format check, and each has its own Dutch error
    // text.
    Field(
        value = viewState.bankAccount,
        listOf(
            RequiredStringFieldValidator("Vul je bankrekening in"),
            IbanFieldValidator("Vul een geldige bankrekening in"),
        )
    ) {
        // Copies the latest bankAccount into the field's value flow each time this content
        // recomposes, so validation looks at the text that is on screen.
        value.update { viewState.bankAccount }
        // A null error means the input is valid; the same value drives both isError and errorText
        // below.
        val errorValue by validationError.collectAsStateWithLifecycle()
        // The text input service is used only to hide the software keyboard on Done; it can be
        // null, hence the safe call further down.
        val bankAccountFocusRequester = LocalTextInputService.current

        // Gaining focus switches validation on; the current error from the validators is shown
        // under the field.
        GalsatoTextField(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .onFocusChanged(PaymentFieldFocusValidation(this)),
            label = "Rekeningnummer",
            value = viewState.bankAccount,
            isError = errorValue != null,
            errorText = errorValue,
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

/**
 * Lays out the personal details: salutation dropdown, initials and first name side by side, then
 * last name, email, phone and birth date. The one dialogState created here is shared by the birth
 * date field, which shows the dialog, and the DatePickerDialog at the end, which renders it, so
 * both have to stay in this composable.
 */
@Composable
fun FormScope.PersonalInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    val dialogState = rememberMaterialDialogState()

    GALSATOChapter(Modifier.padding(horizontal = 16.dp), "Jouw gegevens")

    // The Box gives the dropdown menu a parent to position against, next to the salutation field.
    Box(Modifier) {
        // rememberSaveable keeps whether the menu is open across configuration changes such as
        // rotation.
        var showDropdown by rememberSaveable { mutableStateOf(false) }
        // Keyed on viewState.gender, so a new derived state is made whenever the code changes;
        // FEMALE shows Mevrouw, MALE shows Meneer, and any other value shows an empty string.
        val genderDisplayName by remember(viewState.gender) {
            derivedStateOf {
                when (viewState.gender) {
                    "FEMALE" -> "Mevrouw"
                    "MALE" -> "Meneer"
                    else -> ""
                }
            }
        }
        // Field gets the display text rather than the stored gender code, so the required check
        // runs against what the user sees.
        Field(
            value = genderDisplayName,
            validations = listOf(RequiredStringFieldValidator("Vul je aanhef in"))
        ) {
            // Copies the display text (not the raw gender code) into the field's flow each time
            // this content recomposes, so validation checks the latest view state.
            value.update { genderDisplayName }
            val validationError by validationError.collectAsStateWithLifecycle()

            // The field is disabled, so it takes no typing and onValueChange does nothing; the
            // clickable modifier opens the menu, and the gender changes only through the menu
            // items. Unlike the other inputs, this content never calls activateValidation itself.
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
            // Dismissing the menu by tapping outside only closes it and leaves the gender as it
            // was.
            DropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { showDropdown = false }
            ) {
                // Stores the raw code FEMALE, which genderDisplayName maps back to Mevrouw, then
                // closes the menu.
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
                // Same as above with the code MALE, shown as Meneer.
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

    // Initials and first name share one row; with weights 1 and 2 the first name gets twice the
    // width left after the 16dp spacer, so 300dp remaining splits into 100dp and 200dp.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // activateValidation is called when focus leaves the field, not on each keystroke, and
        // only when hasFocus is false.
        Field(
            value = viewState.initials,
            validations = listOf(RequiredStringFieldValidator("Vul je initialen in"))
        ) {
            // Same sync as the other fields: the flow takes the current view-state value so
            // activateValidation() never checks stale text.
            value.update { viewState.initials }
            val validationError by validationError.collectAsStateWithLifecycle()

            GalsatoTextField(
                isError = validationError != null,
                errorText = validationError,
                value = viewState.initials,
                label = "Voorletter(s)",
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { if (!it.hasFocus) activateValidation() },
                onValueChange = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(initials = it)))
                },
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
            )
        }

        Spacer(Modifier.width(16.dp))

        // Same pattern as the initials: one required check, with validation started when focus
        // leaves.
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
                    .onFocusChanged { if (!it.hasFocus) activateValidation() },
                onValueChange = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(firstName = it)))
                },
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
            )
        }
    }

    // Last name, email and phone take their labels from string resources, while the fields above
    // use literal Dutch labels.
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
                .onFocusChanged { if (!it.hasFocus) activateValidation() },
            onValueChange = {
                onAction(ConfirmViewAction.UpdateState(viewState.copy(lastName = it)))
            },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }

    // Email has to pass the required check and the email format check, each with its own message.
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
                .onFocusChanged { if (!it.hasFocus) activateValidation() },
            onValueChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(email = it))) },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }

    // Phone gets the Dutch phone number check after the required check.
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
                .onFocusChanged { if (!it.hasFocus) activateValidation() },
            onValueChange = {
                onAction(ConfirmViewAction.UpdateState(viewState.copy(phoneNumber = it)))
            },
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors()
        )
    }


    // birthDate is a nullable DateTime, so it uses the date variant of the required validator
    // rather than the string one.
    Field(
        value = viewState.birthDate,
        validations = listOf(
            RequiredDateTimeFieldValidator("Vul een geboortedatum in")
        )
    ) {
        value.update { viewState.birthDate }
        val validationError by validationError.collectAsStateWithLifecycle()

        // A null birth date is shown as an empty string; otherwise C.dateFormatDayFirst is passed
        // to DateTime.toString as the format pattern.
        val dateValue = viewState.birthDate?.toString(C.dateFormatDayFirst) ?: ""
        // Disabled like the salutation field, so no keyboard appears; only the clickable opens the
        // picker.
        GalsatoTextField(
            isError = validationError != null,
            errorText = validationError,
            value = dateValue,
            label = "Geboortedatum",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clickable {
                    // activateValidation() runs as the dialog opens, before a date is picked. It checks the
                    // date held at that moment, so it flags an empty birth date right away.
                    dialogState.show()
                    activateValidation()
                },
            onValueChange = { },
            enabled = false,
            colors = TextFieldDefaults.galsatoUnderlineAluminium(),
            trailingIcon = { Icon(Icons.Filled.DateRange, contentDescription = null) }
        )
    }

    // With no birth date yet, the picker starts 18 years before today. allowedDateValidator always
    // returns true, so any date can be chosen.
    DatePickerDialog(
        dialogState = dialogState,
        title = "Selecteer geboortedatum",
        initialDate = viewState.birthDate ?: DateTime.now().minusYears(18),
        allowedDateValidator = { true },
        onDateChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(birthDate = it))) }
    )
}

/**
 * Draws a checkbox followed by text that toggles it as well; both report the new value through
 * onCheckedChange. Nothing here stores the checked state, so the box changes only when the caller
 * passes the new value back as checked. The opt-in is needed because
 * LocalMinimumInteractiveComponentEnforcement is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CheckBoxWithText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    textStyle: TextStyle = TextStyle.bodyTinyRegular,
    textColor: Color = Color.night,
    checkBoxColors: CheckboxColors = CheckboxDefaults.colors(checkedColor = Color.aqua),
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With minimum touch-target enforcement turned off, the Checkbox is not padded out to the
        // minimum interactive size, so it lines up with the top of the text.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = 16.dp),
                colors = checkBoxColors
            )
        }

        // Together with the checkbox's 16dp end padding, this leaves 30dp between the box and the
        // text.
        Spacer(Modifier.width(14.dp))

        // weight(1f) lets long text wrap within the remaining width; the remembered interaction
        // source and the ripple give the text its own press feedback.
        Text(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        // Tapping the text toggles the checkbox as well
                        val newState = !checked
                        onCheckedChange(newState)
                    }
                ),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * Replaces the pair as a whole, so readers of switchState see both strings change together in a
 * single write.
 */
internal fun setSwitchState(
    switchState: MutableState<Pair<String, String>>,
    value: Pair<String, String>
) {
    switchState.value = value
}

/**
 * Returns the current value; a read made during composition is recorded, so that scope recomposes
 * when the state changes.
 */
private fun readPersonalInformationState(state: State<String>): String = state.value
/**
 * Same as above for a Boolean state.
 */
private fun readContractOfferConditionState(state: State<Boolean>): Boolean = state.value
