/*
 * Compose screens for the final confirm step of the contract offer flow. ConfirmContractOfferStep
 * puts the step scaffold inside a deposit bottom sheet. It opens that sheet and an info dialog
 * itself and turns the content's other actions into ConfirmViewAction calls to its caller. The
 * section composables below draw from one immutable ConfirmContractOfferViewState and report every
 * edit as UpdateState carrying a copy of that state. Nothing on screen changes until the caller
 * passes the new state back in. Fields inside a FormScope copy their view-state value into the
 * field's value flow on each recomposition. The form's validity flow then gates the confirm button
 * together with canBeSubmitted.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.Pair
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.selectedoffer.ChangeDepositBottomSheet
import nl.galsato.contract_extension.steps.StepsScaffold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.contract_extension.offers.OfferUSP
import nl.galsato.contract_extension.steps.ExtensionConditions
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.IsCheckedFieldValidator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextDecoration
import com.vanpra.composematerialdialogs.MaterialDialogState
import nl.galsato.compose.GALSATOTextWithLabel
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.sky
import nl.galsato.shared.C
import org.joda.time.DateTime
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator
import nl.galsato.contract_extension.steps.form.ZipCodeFieldValidator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import nl.galsato.compose.ui.theme.bodyLargeRegular

/**
 * Final step (2 of 2) of the flow. It maps content actions to ConfirmViewAction for the caller,
 * except ShowDialog and CustomizeDeposit, which only open a dialog or the deposit sheet here.
 */
@Composable
fun ConfirmContractOfferStep(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    // Title and message of the dialog that is shown, or null when no dialog is open
    var dialogInfo by rememberSaveable { mutableStateOf<Pair<String, String>?>(null) }
    // Tied to this composition and used from click callbacks to run the sheet's suspending show();
    // it is cancelled when the step leaves the composition.
    val scope = rememberCoroutineScope()

    // The alert dialog below is drawn after this Box, outside the sheet and scaffold, so it is not
    // part of the sheet's content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The sheet receives the initial and current deposit amounts and a callback for a new
        // amount. It hands its own state to the content lambda, which is how the content and the
        // action handler below can reach the sheet.
        ChangeDepositBottomSheet(
            viewState.initialDepositAmount,
            viewState.depositAmount,
            { onAction(ConfirmViewAction.ChangeDepositAmount(it)) }
        ) { sheetState ->
            StepsScaffold(
                title = stringResource(R.string.step_confirm_title_contract_offer),
                currentStep = 2,
                totalSteps = 2,
                onBack = { onAction(ConfirmViewAction.GoBack) }
            ) {
                // The content gets the sheet state and scope as well, but its actions come back
                // through this handler. Only the cases listed here are translated; every other
                // action goes to the caller unchanged through the else branch.
                ConfirmContractOfferStepContent(
                    viewState = viewState,
                    modalBottomSheetState = sheetState,
                    coroutineScope = scope,
                    onAction = { action ->
                        when (action) {
                            // show() suspends until the sheet is shown, so it runs in the
                            // remembered scope rather than inline in the callback.
                            ConfirmContractOfferStepAction.CustomizeDeposit -> {
                                scope.launch { sheetState.show() }
                            }
                            is ConfirmContractOfferStepAction.CloseDepositSheet -> {
                                // Closing the sheet sends the initial deposit amount back as the
                                // current one. When initialDepositAmount is null the let block is
                                // skipped and no action is sent.
                                viewState.initialDepositAmount?.let { onAction(ConfirmViewAction.ChangeDepositAmount(it)) }
                            }
                            ConfirmContractOfferStepAction.SubmitContract -> {
                                // The whole view state as captured in this composition goes out
                                // with Send; NextStep below produces the same action.
                                onAction(ConfirmViewAction.Send(viewState))
                            }
                            ConfirmContractOfferStepAction.NextStep -> {
                                onAction(ConfirmViewAction.Send(viewState))
                            }
                            ConfirmContractOfferStepAction.DownloadContract -> {
                                // Downloading the contract is turned into a request to show the
                                // conditions for the state's payment method.
                                onAction(ConfirmViewAction.ShowConditions(viewState.paymentMethod))
                            }
                            is ConfirmContractOfferStepAction.ShowDialog -> {
                                // Setting a non-null pair opens the AlertDialog at the end of this
                                // function. The dismiss paths set it back to null.
                                dialogInfo = action.title to action.message
                            }
                            else -> onAction(action)
                        }
                    }
                )
            }
        }
    }
    // The delegated state property cannot be smart-cast, so it is read once into a local value
    // that the null check can narrow for the title and text below.
    val openedAlertDialog = dialogInfo
    if (openedAlertDialog != null) {
        // The dialog has only a cancel button and an empty confirm slot. Tapping outside and
        // tapping cancel both clear dialogInfo, which removes the dialog on the next
        // recomposition.
        AlertDialog(
            onDismissRequest = {
                dialogInfo = null
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        dialogInfo = null
                    }
                ) {
                    Text(text = stringResource(R.string.step_confirm_action_cancel))
                }
            },
            confirmButton = {},
            title = {
                Text(text = openedAlertDialog.first)
            },
            text = {
                Text(text = openedAlertDialog.second)
            }
        )
    }
}

/*
 * Conditions section of the contract offer: terms checkbox, consent
 * checkboxes, confirm button and the list of benefits.
 */
@Suppress("MagicNumber")
@Composable
fun FormScope.ContractOfferConditions(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {

    // The column fills the width, sizes to its content and draws the haze background behind every
    // row of the section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.haze)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The terms flag is the one value in this section registered as a form field. Its
        // IsCheckedFieldValidator is what can hold formIsValid false, and with it the button
        // below, while the terms are unticked.
        Field(
            value = viewState.areTermsAccepted,
            validations = listOf(IsCheckedFieldValidator("Je moet eerst akkoord gaan met de voorwaarden"))
        ) {
            // Keep the field's value in sync with the view state
            value.update { viewState.areTermsAccepted }

            // Ticking the terms sends a copy with the flag inverted from the current state rather
            // than the value the checkbox reports. The click object is remembered with onAction
            // and viewState as keys, so a new ShowConditionsAction is built only when either of
            // them changes.
            ExtensionConditions(
                modifier = Modifier.padding(horizontal = 16.dp),
                areTermsAccepted = viewState.areTermsAccepted,
                text = stringResource(id = R.string.contract_offer_confirm_conditions_text),
                onTermsAccepted = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(areTermsAccepted = !viewState.areTermsAccepted)))
                },
                onClick = remember(onAction, viewState) { ShowConditionsAction(onAction, viewState) })
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The three consent checkboxes are not wrapped in Field, so no validator is attached here.
        // Each one writes only its own flag and leaves the rest of the state as it is.
        CheckBoxWithText(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            checked = viewState.digitalCommunications,
            text = "Ja, ik ontvang graag digitaal informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            textStyle = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            // The new checked value from the checkbox is copied into digitalCommunications.
            onAction(ConfirmViewAction.UpdateState(viewState.copy(digitalCommunications = it)))
        }
        Spacer(modifier = Modifier.height(12.dp))
        CheckBoxWithText(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            checked = viewState.mailCommunications,
            text = "Ja, ik ontvang graag per post informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            textStyle = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            // The same pattern as above, for the mailCommunications flag.
            onAction(ConfirmViewAction.UpdateState(viewState.copy(mailCommunications = it)))
        }
        Spacer(modifier = Modifier.height(12.dp))
        CheckBoxWithText(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            checked = viewState.phoneCommunications,
            text = "Ja, ik ontvang graag telefonisch of per SMS informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            textStyle = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            // The same pattern as above, for the phoneCommunications flag.
            onAction(ConfirmViewAction.UpdateState(viewState.copy(phoneCommunications = it)))
        }

        // Starting from false keeps the button disabled until the validity flow emits its first
        // value.
        val isFormValid by formIsValid.collectAsStateWithLifecycle(initialValue = false)

        // The button is enabled only when the form is valid and the state also allows submitting.
        // It sends the same Send action as the step's submit path and shows its loading look while
        // viewState.isLoading is true.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            onClick = {
                onAction.invoke(ConfirmViewAction.Send(viewState))
            },
            text = viewState.contractExtensionSettings.confirmButton,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.snow),
            enabled = isFormValid && viewState.canBeSubmitted,
            isLoading = viewState.isLoading
        )

        Spacer(modifier = Modifier.height(16.dp))
        // One OfferUSP row is drawn per entry; an empty list leaves only the spacer above.
        viewState.uspList.forEach {
            OfferUSP(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                text = it
            )
        }

    }
}

// Start date field with the urgent and too-distant registration notices and the start date picker.
@Composable
fun MoveToAddressInformation(
viewState: ConfirmContractOfferViewState,
onAction: (ConfirmViewAction) -> Unit
) {
// The picker's open state is kept with MaterialDialogState's own saver, so an open picker stays
// open across configuration changes.
val contractStartDateDialog = rememberSaveable(2, saver = MaterialDialogState.Saver()) {
MaterialDialogState()
}

Spacer(modifier = Modifier.height(8.dp))
// A null start date shows as an empty field; otherwise it is formatted with the shared day-first
// pattern.
val startDate = viewState.startDate
// Tapping anywhere on the labelled field opens the start date picker; the field itself takes no
// typed input.
GALSATOTextWithLabel(
modifier = Modifier
.padding(horizontal = 16.dp)
.fillMaxWidth()
.clickable { contractStartDateDialog.show() },
text = (startDate?.toString(C.dateFormatDayFirst) ?: ""),
label = "Gewenste startdatum levering*",
) {
Icon(
painter = painterResource(R.drawable.ic_agenda),
contentDescription = "Gewenste startdatum levering"
)
}
// The urgent-registration notice is drawn only while the state's flag is set. The flag is not
// computed in this function.
if (viewState.isUrgentRegistration) {
Spacer(modifier = Modifier.height(16.dp))

// The whole rounded row is clickable and sends ShowUrgentRegistrationInfo, not just the underlined
// word.
Row(
modifier = Modifier
.applyDefaultSizeAndPadding()
.background(
color = Color.sky,
shape = RoundedCornerShape(12.dp)
)
.clickable { onAction(ConfirmViewAction.ShowUrgentRegistrationInfo) }
.padding(12.dp),
horizontalArrangement = Arrangement.Start,
verticalAlignment = Alignment.CenterVertically
) {
// The annotated string underlines only the single word appended in the middle. The text before it
// and the closing period keep the plain style.
Text(
text = buildAnnotatedString {
append("Je hebt gekozen voor een startdatum binnen 30 dagen. Wij noemen dit een spoedaanmelding. Spoedaanmeldingen kunnen alleen worden gedaan via onze Klantenservice. Meer informatie over spoedaanmeldingen en hoe je ons kunt bereiken, vind je ")
withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
append("hier")
}
append(".")
},
modifier = Modifier.weight(1f),
color = Color.aqua,
style = TextStyle.bodySmallThin.copy(fontSize = 15.sp)
)
Spacer(modifier = Modifier.width(10.dp))
Text(text = "👈")
}
}
// The too-distant notice uses the same layout as the urgent one but has no click handler.
if (viewState.isTooDistantRegistration) {
Spacer(modifier = Modifier.height(16.dp))

Row(
modifier = Modifier
.applyDefaultSizeAndPadding()
.background(
color = Color.sky,
shape = RoundedCornerShape(12.dp)
)
.padding(12.dp),
horizontalArrangement = Arrangement.Start,
verticalAlignment = Alignment.CenterVertically
) {
Text(
text = buildAnnotatedString {
append("Je hebt gekozen voor een startdatum met meer dan 3 maanden in de toekomst. Helaas kunnen we daardoor je aanmelding niet afronden. Wil je meer informatie? Neem dan contact op met onze klantenservice.")
},
modifier = Modifier.weight(1f),
color = Color.aqua,
style = TextStyle.bodySmallThin.copy(fontSize = 15.sp)
)
Spacer(modifier = Modifier.width(10.dp))
Text(text = "👈")
}
}
// When no start date is set the picker opens on the date 31 days from now. Picking a date sends a
// state copy with startDate replaced, and the field above shows it once the caller passes that
// state back.
DatePickerDialog(
contractStartDateDialog,
"Selecteer je gewenste startdatum",
viewState.startDate ?: DateTime.now().plusDays(31),
{ true }
) { onAction(ConfirmViewAction.UpdateState(viewState.copy(startDate = it))) }
}

// Correspondence address section of the confirm step: postcode, house number and addition
// fields, followed by the resolved address line with its progress indicator.
@Composable
fun FormScope.AddressInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    // Section heading above the postcode, house number and addition fields.
    GALSATOChapter(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "Correspondentieadres",
    )
    // The postcode field carries two validators, a required check and a postcode check, in that
    // order. The same value is also mirrored into the field below.
    Field(
        viewState.correspondenceAddressDetails.zipCode,
        listOf(
            RequiredStringFieldValidator("Vul je postcode in"),
            ZipCodeFieldValidator("Vul een bestaande postcode in")
        )
    ) {
        // The field's value flow is refreshed from the view state on each recomposition, so the
        // validators run on the text the caller last stored.
        value.update { viewState.correspondenceAddressDetails.zipCode }
        // A non-null validation error both marks the text field as in error and supplies the
        // message shown under it.
        val validationError by validationError.collectAsStateWithLifecycle()
        // The options are remembered once: typed letters are capitalised and the keyboard's action
        // moves to the next field.
        val keyboardOptions = remember {
            mutableStateOf(
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Next
                )
            )
        }
        GalsatoTextField(
            value = viewState.correspondenceAddressDetails.zipCode,
            label = "Postcode",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onFocusChanged(FirstAddressFocusActivation(this@Field)),
            onValueChange = {
                onAction(
                    ConfirmViewAction.UpdateState(
                        viewState.copy(
                            correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(zipCode = it)
                        )
                    )
                )
            },
            isError = validationError != null,
            errorText = validationError,
            singleLine = true,
            keyboardOptions = keyboardOptions.value,
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
        )
    }
    Row(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The house number is a required field. It shares the row with the optional addition
        // field, and the two split the width equally through their weights.
        Field(
            viewState.correspondenceAddressDetails.houseNumber,
            listOf(
                RequiredStringFieldValidator("Vul je huisnummer in")
            )
        ) {
            // The same mirroring as for the postcode, so the required check sees the current house
            // number.
            value.update { viewState.correspondenceAddressDetails.houseNumber }
            val validationError by validationError.collectAsStateWithLifecycle()
            GalsatoTextField(
                value = viewState.correspondenceAddressDetails.houseNumber,
                label = "Huisnummer",
                modifier = Modifier
                    .weight(1.0f)
                    .onFocusChanged(SecondAddressFocusActivation(this@Field)),
                onValueChange = {
                    onAction(
                        ConfirmViewAction.UpdateState(
                            viewState.copy(
                                correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(houseNumber = it)
                            )
                        )
                    )
                },
                isError = validationError != null,
                errorText = validationError,
                singleLine = true,
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
            )
        }
        Spacer(Modifier.width(16.dp))
        // The addition is not wrapped in Field, so it has no validator, never shows an error and
        // can stay empty.
        GalsatoTextField(
            value = viewState.correspondenceAddressDetails.houseNumberAddition,
            label = "Toevoeging",
            modifier = Modifier.weight(1.0f),
            onValueChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(houseNumberAddition = it)))) },
            singleLine = true,
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A search error takes priority over any resolved address, and a blank address gives an
        // empty line. For example, resolvedAddress "Main 1" with no error shows "Adres: Main 1",
        // while any error text replaces it completely.
        val resolveAddressText = when {
            viewState.searchAddressError != null -> viewState.searchAddressError
            viewState.resolvedAddress.isBlank() -> ""
            else -> "Adres: ${viewState.resolvedAddress}"
        }
        Text(
            text = resolveAddressText,
            modifier = Modifier.weight(1.0f),
            color = if (viewState.searchAddressError == null) Color.night else MaterialTheme.colors.error,
            style = TextStyle.bodySmallRegular
        )
        // The spinner is shown next to the text whenever a search is running, whatever the text
        // currently says.
        if (viewState.searchingAddress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.aqua,
                strokeWidth = 2.dp
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
}

// A radio button with a text label, laid out in a row; both the button and the label react to clicks.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RadioButtonWithText(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    textStyle: TextStyle = TextStyle.bodyLargeRegular,
    textColor: Color = Color.night,
    radioButtonColors: RadioButtonColors = RadioButtonDefaults.colors(selectedColor = Color.aqua),
    onClick: () -> Unit
) {
    // The radio button and the label both call the same onClick, so tapping either gives the same
    // result.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disable the minimum touch target padding around the radio button
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The 10dp vertical padding is the only spacing the button gets, so the row's height
            // stays close to the size of the button itself.
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 10.dp),
                colors = radioButtonColors
            )
        }

        Spacer(modifier = Modifier.width(14.dp))

        // The label takes the remaining width. It has its own ripple and a remembered interaction
        // source, so its press feedback is separate from the radio button's.
        Text(modifier = Modifier
            .weight(1f)
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            ),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}
