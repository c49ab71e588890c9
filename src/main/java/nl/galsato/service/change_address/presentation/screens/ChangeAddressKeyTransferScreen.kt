/*
 * Renders the first of three steps in a flow where the user picks two key-handover dates: the date
 * they receive the new key and the date they return the current one. All data lives in the
 * ChangeAddressUIState passed in. Edits leave as fresh copies through updateUiState, and
 * navigation leaves as ChangeAddressUIAction values through onAction. Tapping either read-only
 * date field opens its own KeyDatePicker dialog, which writes the chosen date back. A checkbox
 * marks the return date as unknown, and the Next button either writes error texts into the state
 * or moves on. The preview functions render the content with a default state and no-op callbacks.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

import java.time.LocalDate

import java.util.Locale

import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATONote
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

import org.joda.time.DateTime

/**
 * Entry point for the screen. When composed by tooling it swaps in a default state and empty
 * callbacks, so a preview never calls the real handlers; otherwise it forwards every argument
 * unchanged.
 */
@androidx.compose.runtime.Composable
internal fun ChangeAddressKeyTransferScreen(
    uiState: ChangeAddressUIState,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
) {
    // LocalInspectionMode is true only when Compose tooling renders the composable, such as in a
    // preview, and not on a device.
    if (LocalInspectionMode.current) {
        ChangeAddressKeyTransferScreenContent(
            uiState = ChangeAddressUIState(),
            onBack = {},
            onAction = {},
            updateUiState = {}
        )
    } else {
        ChangeAddressKeyTransferScreenContent(
            uiState = uiState,
            onBack = onBack,
            onAction = onAction,
            updateUiState = updateUiState
        )
    }
}

/**
 * Stateless apart from two dialog states and a warning flag; everything the user enters
 * round-trips through updateUiState, so the fields only change when the caller feeds a new uiState
 * back in.
 */
@androidx.compose.runtime.Composable
internal fun ChangeAddressKeyTransferScreenContent(
    uiState: ChangeAddressUIState,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    updateUiState: (ChangeAddressUIState) -> Unit,
) {

    // Each picker gets its own dialog state, so the receive-date and return-date dialogs open and
    // close independently of each other.
    val newKeyDateDialogState = rememberMaterialDialogState()
    val currentKeyDateDialogState = rememberMaterialDialogState()

    // Held with rememberSaveable so an open warning survives configuration changes such as
    // rotation; it becomes true only when the checkbox is checked and false again when the dialog
    // is dismissed.
    val showKeyDateFragment = rememberSaveable { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
        propagateMinConstraints = false
    ) {
        // The minimum height equal to the box's maxHeight gives the scrolling column a bounded
        // height for the weighted spacer to fill, so on tall screens the button sits at the
        // bottom, while verticalScroll still lets taller content scroll.
        val modifier = Modifier
            .heightIn(min = maxHeight)
            .verticalScroll(rememberScrollState())
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows position 1 of 3; back uses the caller's onBack, while cancel goes out as a
            // Cancel action.
            GALSATOStepHeader(
                stepTitle = "Sleuteloverdracht",
                currentStep = 1,
                totalSteps = 3,
                onBackClicked = onBack,
                onCancelClicked = { onAction(ChangeAddressUIAction.Cancel) },
                contentColor = Color.gunMetal,
                backgroundColor = Color.gunMetal.copy(alpha = .12f),
            )

            Text(
                modifier = Modifier
                    .defaultContentConstraints(),
                text = "Wanneer krijg je de sleutel van je nieuwe woning?",
                style = TextStyle.title16
            )

            // Empty space
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                modifier = Modifier
                    .defaultContentConstraints(),
                text = "Datum moet minimaal 1 dag in de toekomst zijn.",
                style = TextStyle.bodySmallRegular
            )

            // Empty space
            Spacer(modifier = Modifier.height(8.dp))

            // Pressing the read-only field opens the date picker
            val newInteractionSource = remember { MutableInteractionSource() }
            // A read-only field still reports presses through its interaction source; this value
            // is read during composition, and whenever it is true the matching dialog is told to
            // show.
            val newInteractionPressedState = newInteractionSource.collectIsPressedAsState().value
            if (newInteractionPressedState) {
                newKeyDateDialogState.show()
            }

            // The receive date is displayed from Joda's DateTime as day-month-year with two-digit
            // day and month, or as an empty string when null. onValueChange is a no-op because
            // only the picker writes this value. The error state and text both come from
            // newKeyDateError.
            GalsatoTextField(
                modifier = Modifier
                    .defaultContentConstraints(),
                value = uiState.newKeyDate?.toString("dd-MM-yyyy") ?: "",
                label = "Ontvangstdatum",
                onValueChange = {},
                isError = uiState.newKeyDateError != null,
                errorText = uiState.newKeyDateError,
                readOnly = true,
                colors = TextFieldDefaults.outlinedGALSATOColors(),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                },
                interactionSource = newInteractionSource
            )

            // Empty space
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                modifier = Modifier
                    .defaultContentConstraints(),
                text = "Wanneer lever je de sleutel in van je huidige woning?",
                style = TextStyle.title16
            )

            // Empty space
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                modifier = Modifier
                    .defaultContentConstraints(),
                text = "Datum moet minimaal 1 dag in de toekomst zijn.",
                style = TextStyle.bodySmallRegular
            )

            // Empty space
            Spacer(modifier = Modifier.height(8.dp))

            // Same press-to-open wiring as the receive date, but bound to the return-date dialog
            // state.
            val currentInteractionSource = remember { MutableInteractionSource() }
            val currentInteractionPressedState =
                currentInteractionSource.collectIsPressedAsState().value
            if (currentInteractionPressedState) {
                currentKeyDateDialogState.show()
            }
            // Mirrors the receive-date field, reading currentKeyDate and currentKeyDateError
            // instead.
            GalsatoTextField(
                modifier = Modifier
                    .defaultContentConstraints(),
                value = uiState.currentKeyDate?.toString("dd-MM-yyyy") ?: "",
                label = "Inleverdatum",
                onValueChange = {},
                isError = uiState.currentKeyDateError != null,
                errorText = uiState.currentKeyDateError,
                readOnly = true,
                colors = TextFieldDefaults.outlinedGALSATOColors(),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                },
                interactionSource = currentInteractionSource
            )

            // Toggling either way clears any chosen return date and its error, so a stale date
            // never coexists with the "unknown" flag. Picking a date in KeyDatePicker resets the
            // flag to false, which keeps the two choices mutually exclusive.
            GALSATOCheckbox(
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(top = 16.dp),
                checked = uiState.currentKeyDateUnknown,
                text = "Ik weet deze datum nog niet",
                uncheckedColor = Color.aqua,
                checkBoxColor = Color.gunMetal,
                textStyle = TextStyle.bodySmallRegular
            ) { isChecked ->
                updateUiState(
                    uiState.copy(
                        currentKeyDate = null,
                        currentKeyDateError = null,
                        currentKeyDateUnknown = isChecked
                    )
                )
                // Only checking the box, not unchecking it, raises the reminder dialog.
                if (isChecked) {
                    showKeyDateFragment.value = true
                }
            }

            // Takes whatever height is left inside the minimum height set at the top, pushing the
            // optional note and the button towards the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The note appears only after a failed Next press has set newKeyDateError; its link
            // text emits ToCustomerService rather than navigating directly.
            if (uiState.newKeyDateError != null) {
                // Empty space
                Spacer(modifier = Modifier.height(16.dp))
                GALSATONote(
                    modifier = Modifier
                        .defaultContentConstraints(),
                    text = "Je kunt jouw verhuizing doorgeven zodra je weet wanneer je de sleutel krijgt. Wil je alleen de levering op jouw huidige adres opzeggen? Neem dan contact op met onze klantenservice.",
                    icon = "\uD83D\uDC48",
                    linkText = "onze klantenservice",
                    linkAction = {
                        onAction(ChangeAddressUIAction.ToCustomerService)
                    }
                )
            }
            // Empty space
            Spacer(modifier = Modifier.height(16.dp))
            // Validity is decided by keySelectionValid on the state. Only when that fails are the
            // branches below used to choose which fields get an error. If none of the branches
            // matches, the press changes nothing.
            GALSATOButton(
                modifier = Modifier
                    .defaultContentConstraints(),
                onClick = {
                    if (!uiState.keySelectionValid()) {
                        // Both dates missing and "unknown" unchecked sets both errors at once. If
                        // the return date is missing but "unknown" is checked, this branch is
                        // skipped and the next one flags only the receive date.
                        if (uiState.newKeyDate == null && uiState.currentKeyDate == null && !uiState.currentKeyDateUnknown) {
                            updateUiState(
                                uiState.copy(
                                    newKeyDateError = "Kies een datum vanaf 1 dag in de toekomst",
                                    currentKeyDateError = "Kies een datum vanaf 1 dag in de toekomst"
                                )
                            )
                        } else if (uiState.newKeyDate == null) {
                            // Reached when the receive date is missing; the return date is either
                            // set or marked unknown, so only newKeyDateError is written.
                            updateUiState(
                                uiState.copy(
                                    newKeyDateError = "Kies een datum vanaf 1 dag in de toekomst"
                                )
                            )
                        } else if (uiState.currentKeyDate == null && !uiState.currentKeyDateUnknown) {
                            // Example: receive date set, return date null, checkbox unchecked; the
                            // first two branches fail, so only currentKeyDateError is written.
                            updateUiState(
                                uiState.copy(
                                    currentKeyDateError = "Kies een datum vanaf 1 dag in de toekomst"
                                )
                            )
                        }
                    } else {
                        // Valid selection moves the flow on to the next step through the caller
                        // rather than navigating here.
                        onAction(ChangeAddressUIAction.ToNewAddress)
                    }
                },
                text = "Volgende",
                colors = GALSATOOnSurfaceButtonColors(),
                endIcon = {
                    Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
                }
            )
            // Empty space
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Both pickers are composed on every pass, outside the scrolling column, but each is only
        // visible while its own dialog state is shown.
        KeyDatePicker(KeySelectionType.NewKeyDate, newKeyDateDialogState, uiState, updateUiState)
        KeyDatePicker(
            KeySelectionType.CurrentKeyDate,
            currentKeyDateDialogState,
            uiState,
            updateUiState
        )
        // The reminder dialog is driven only by the saveable flag; dismissing it is its only way
        // to close.
        if (showKeyDateFragment.value) {
            GALSATOAlertDialog(
                onDismiss = {
                    showKeyDateFragment.value = false
                },
                title = "Let op!",
                message = "Vergeet niet de levering op jouw huidige adres op te zeggen, zodra je de datum van sleuteloverdracht weet. Dit kan eenvoudig via de klantenservice."
            )
        }
    }
}

/**
 * Wraps one date-picker dialog for either key date. The validator accepts only dates strictly
 * after today, so today itself is rejected, and the picker starts on tomorrow with a Dutch locale
 * and the title supplied by keySelectionType. The chosen java.time LocalDate becomes a Joda
 * DateTime at hour 0 and minute 0, written into the field chosen by the type. The copy is built
 * from the uiState captured when the dialog was composed.
 */
@androidx.compose.runtime.Composable
fun KeyDatePicker(
    keySelectionType: KeySelectionType,
    dialogState: MaterialDialogState,
    uiState: ChangeAddressUIState,
    updateUiState: (ChangeAddressUIState) -> Unit,
) {

    MaterialDialog(
        dialogState = dialogState,
        buttons = {
            positiveButton("OK")
            negativeButton("Annuleren")
        },
        content = {
            datepicker(
                allowedDateValidator = { it.isAfter(LocalDate.now()) },
                locale = Locale("nl"),
                initialDate = LocalDate.now().plusDays(1),
                title = keySelectionType.title
            ) { date ->
                if (keySelectionType == KeySelectionType.NewKeyDate) {
                    // For the receive date, only the date and its error change;
                    // currentKeyDateUnknown is left untouched here, unlike the return-date branch
                    // below, which also clears that flag.
                    updateUiState(
                        uiState.copy(
                            newKeyDate = DateTime(
                                date.year,
                                date.monthValue,
                                date.dayOfMonth,
                                0,
                                0
                            ),
                            newKeyDateError = null
                        )
                    )
                } else updateUiState(
                    uiState.copy(
                        currentKeyDate = DateTime(
                            date.year,
                            date.monthValue,
                            date.dayOfMonth,
                            0,
                            0
                        ),
                        currentKeyDateError = null,
                        currentKeyDateUnknown = false
                    )
                )
            }
        }
    )
}

/**
 * All previews pass a default state and empty callbacks, so they show the untouched screen with no
 * dates, no errors and no note.
 */
@androidx.compose.ui.tooling.preview.Preview
@androidx.compose.runtime.Composable
fun KeyTransferPreview() {
    GALSATOTheme {
        ChangeAddressKeyTransferScreenContent(
            uiState = ChangeAddressUIState(),
            onBack = { },
            onAction = {},
            updateUiState = {}
        )
    }
}

/**
 * Sets only a name, with no device or orientation settings, so it renders under the same
 * configuration as the unnamed preview.
 */
@androidx.compose.ui.tooling.preview.Preview(
    name = "Landscape"
)
@androidx.compose.runtime.Composable
fun KeyTransferLandscapePreview() {
    GALSATOTheme {
        ChangeAddressKeyTransferScreenContent(
            uiState = ChangeAddressUIState(),
            onBack = { },
            onAction = {},
            updateUiState = {}
        )
    }
}

/**
 * Like the landscape preview, this carries only a name, so its output matches the default preview.
 */
@androidx.compose.ui.tooling.preview.Preview(
    name = "Tablet"
)
@androidx.compose.runtime.Composable
fun KeyTransferTabletPreview() {
    GALSATOTheme {
        ChangeAddressKeyTransferScreenContent(
            uiState = ChangeAddressUIState(),
            onBack = { },
            onAction = {},
            updateUiState = {}
        )
    }
}
