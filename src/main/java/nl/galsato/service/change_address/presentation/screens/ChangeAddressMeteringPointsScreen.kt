/*
 * Renders the last step of the change-address flow, where the user picks which products to move,
 * how many metering points to use per product and, in some cases, which EAN at the new address to
 * use. ChangeAddressMeteringPointsScreen connects to the view model: it prefills the product
 * selection once, forwards view-model events to onEvent and passes the collected state to
 * ChangeAddressMeteringPointsScreenContent. The content reads everything from
 * ChangeAddressUIState. Number and EAN choices go back through updateUiState as copies of the
 * current state, product choices go through viewModel.fillProductSelection, and the submit button
 * calls viewModel.moveContract. Notes and a one-time alert dialog send the user to customer
 * service for combinations the screen cannot submit.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATONote
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIEvent
import nl.galsato.service.change_address.presentation.ChangeAddressUIState
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel
import nl.galsato.service.change_address.presentation.ProductSelection

@Composable
fun ChangeAddressMeteringPointsScreen(
    viewModel: ChangeAddressViewModel,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit
) {
    // In previews a default state is rendered instead of the view model's state
    if (LocalInspectionMode.current) {
        // The real view model is still passed, but with a default state and no-op callbacks, so
        // back, actions and state updates do nothing in a preview.
        ChangeAddressMeteringPointsScreenContent(
            viewModel,
            ChangeAddressUIState(),
            {},
            {},
            {}
        )
    } else {
        // collectAsState recomposes the content every time the view model's uiState emits.
        val uiState by viewModel.uiState.collectAsState()
        // rememberSaveable keeps this flag across recreation, so returning to the screen does not
        // prefill again and overwrite choices the user already made.
        val isPrefilled = rememberSaveable { mutableStateOf(false) }
        // With a constant key the effect starts once when the screen enters composition and is
        // cancelled when it leaves. Prefill runs first because collect suspends this coroutine
        // while it waits for events.
        LaunchedEffect(true) {
            if (isPrefilled.value.not()) {
                // Prefill is skipped when the effect restarts after recreation, because the saved
                // flag is already true.
                viewModel.prefillProductSelection()
                isPrefilled.value = true
            }
            // Each event from the view model goes straight to onEvent for as long as the effect is
            // active.
            viewModel.uiEvent.collect { event ->
                onEvent(
                    event
                )
            }
        }
        // updateUiState is passed in the last position, matching the content function's parameter
        // order.
        ChangeAddressMeteringPointsScreenContent(viewModel, uiState, onBack, onAction, updateUiState)
    }
}

@Composable
fun ChangeAddressMeteringPointsScreenContent(
    viewModel: ChangeAddressViewModel,
    uiState: ChangeAddressUIState,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    updateUiState: (ChangeAddressUIState) -> Unit,
) {
    // Controls whether the alert is visible. Dismissing it sets this back to false.
    val showAlertDialog = rememberSaveable { mutableStateOf(false) }
    // Records that the alert has been opened once, so it is not reopened on later recompositions
    // after the user dismisses it.
    val isDialogShown = rememberSaveable { mutableStateOf(false) }
    // Holds a string resource id. It stays 0 until it is set further down, and it is only read
    // when showAlertDialog is true, which happens only after it has been set.
    val displayedMessage = rememberSaveable { mutableIntStateOf(0) }
    // The column's minimum height is the viewport height, so the weighted spacer further down has
    // room to push the notes and button to the bottom when the content is short. Taller content
    // still scrolls.
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.verticalScroll((rememberScrollState()))
            .heightIn(min = maxHeight)) {
            // Step 3 of 3, with no cancel action, only back.
            GALSATOStepHeader(
                currentStep = 3,
                totalSteps = 3,
                stepTitle = "Aansluitingen",
                onBackClicked = onBack,
                onCancelClicked = null,
                contentColor = Color.gunMetal,
                backgroundColor = Color.gunMetal.copy(alpha = 0.12f)
            )
            Text(text = "Welke producten heb je nodig op je nieuwe adres?",
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.title16
            )
            Spacer(Modifier.height(8.dp))
            // The count picks the plural form for each product. The electricity resource is given
            // an Int argument, while the gas resource is given the count as a String.
            val electricityText = pluralStringResource(id = R.plurals.service_metering_points_with_verb, count = uiState.newNumberOfElectricityPoints(), uiState.newNumberOfElectricityPoints())
            val gasText = pluralStringResource(id = R.plurals.service_metering_points, count = uiState.newNumberOfGasPoints(), uiState.newNumberOfGasPoints().toString())
            Text(text = "Op je nieuwe adres $electricityText voor elektriciteit en $gasText voor gas aanwezig.",
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodySmallRegular)
            Spacer(Modifier.height(8.dp))
            // The three product rows always appear in this order. Each one reads
            // uiState.selectedProduct to decide whether its radio button is checked.
            SelectableProduct(ProductSelection.ELECTRICITY_GAS, viewModel, uiState)
            SelectableProduct(ProductSelection.ELECTRICITY, viewModel, uiState)
            SelectableProduct(ProductSelection.GAS, viewModel, uiState)

            // The count question only appears when electricity is selected and the new address has
            // more than one electricity point. For example, with 2 points at the new address the
            // user can choose 1 or 2.
            if (uiState.selectedElectricity() && uiState.newNumberOfElectricityPoints() > 1) {
                Spacer(Modifier.height(32.dp))
                Text(text = "Hoeveel elektriciteitsaansluitingen ga je gebruiken op je nieuwe adres?",
                    modifier = Modifier.defaultContentConstraints(),
                    style = TextStyle.title16
                )
                Spacer(Modifier.height(8.dp))

                // The plural form here follows the user's current number of electricity points,
                // not the number at the new address.
                val numberMeteringPointsText = pluralStringResource(id = R.plurals.service_metering_points_electricity, count = uiState.currentNumberElectricityMeteringPoints, uiState.currentNumberElectricityMeteringPoints)
                Text(text = "Je hebt op dit moment $numberMeteringPointsText.",
                    modifier = Modifier.defaultContentConstraints(),
                    style = TextStyle.bodySmallRegular)
                Spacer(Modifier.height(8.dp))

                // Choosing 1 keeps the selected EAN only if the user currently has exactly 1
                // point, and otherwise clears it to "". For example, with 2 current points,
                // picking 1 empties the EAN.
                SelectableNumber(
                    1,
                    uiState.selectedNumberOfElectricityPoints == 1
                ) { updateUiState(
                    uiState.copy(
                        selectedNumberOfElectricityPoints = 1,
                        selectedEanForElectricity = if (uiState.currentNumberElectricityMeteringPoints != 1)  "" else uiState.selectedEanForElectricity
                    )
                ) }
                // Same rule for 2: the EAN survives only when the current count is also 2.
                SelectableNumber(
                    2,
                    uiState.selectedNumberOfElectricityPoints == 2
                ) {
                    updateUiState(
                    uiState.copy(
                        selectedNumberOfElectricityPoints = 2,
                        selectedEanForElectricity = if (uiState.currentNumberElectricityMeteringPoints != 2)  "" else uiState.selectedEanForElectricity
                    )
                )
                }
                // The elvis operator binds tighter than the comparison, so no selection counts as
                // 0 and no note appears until a number is picked. For example, 1 current point and
                // 2 selected shows the note.
                if (uiState.selectedNumberOfElectricityPoints ?: 0 > uiState.currentNumberElectricityMeteringPoints) {
                    MessageMoreMeteringPointsWanted(onAction)
                }
                Spacer(Modifier.height(32.dp))
                // The EAN question only appears for users who currently have one electricity point
                // and have picked a number.
                if (uiState.currentNumberElectricityMeteringPoints == 1 && uiState.selectedNumberOfElectricityPoints != null) {
                    Row(Modifier.defaultContentConstraints(), verticalAlignment = Alignment.Top) {
                        Text(
                            text = "Welke elektriciteitsaansluiting ga je gebruiken op je nieuwe adres?",
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = 2.dp),
                            style = TextStyle.title16
                        )
                        // Tapping the help icon sends ToEanInfo. The padding before size adds the
                        // start gap outside the 24dp box, and the padding after it insets the icon
                        // inside that box.
                        Icon(
                            painterResource(id = R.drawable.ic_question_circle),
                            "EAN info",
                            modifier = Modifier
                                .clickable(
                                    onClick = {
                                        onAction(ChangeAddressUIAction.ToEanInfo)
                                    }
                                )
                                .padding(start = 8.dp)
                                .size(24.dp)
                                .padding(horizontal = 2.dp),
                            tint = Color.gunMetal
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Lists every electricity metering point at the new address. A missing meter
                    // id is shown as an empty string.
                    uiState.newAddressMeteringPoints.filter { it.isElectricity() }.forEach {
                        SelectableEan(
                            eanNumber = it.ean,
                            meterNumber = it.portaalEnergyMeterId ?: "",
                            selected = uiState.selectedEanForElectricity == it.ean
                        ) {
                            // Only the electricity EAN changes, and all other fields are copied
                            // from the current state.
                            updateUiState(uiState.copy(selectedEanForElectricity = it.ean))
                        }
                    }
                }
            }

            // The gas section follows the electricity section. It shows the question when gas is
            // selected and the new address has more than one gas point.
            if (uiState.selectedGas()) {
                if (uiState.newNumberOfGasPoints() > 1) {
                    Spacer(Modifier.height(32.dp))
                    Text(text = "Hoeveel gasaansluitingen ga je gebruiken op je nieuwe adres?",
                        modifier = Modifier.defaultContentConstraints(),
                        style = TextStyle.title16)
                    Spacer(Modifier.height(8.dp))
                    // The plural form follows the user's current number of gas points.
                    val numberMeteringPointsText = pluralStringResource(id = R.plurals.service_metering_points_gas, count = uiState.currentNumberGasMeteringPoints, uiState.currentNumberGasMeteringPoints)
                    Text(text = "Je hebt op dit moment $numberMeteringPointsText.",
                        modifier = Modifier.defaultContentConstraints(),
                        style = TextStyle.bodySmallRegular)
                    Spacer(Modifier.height(8.dp))

                    // Choosing 1 keeps the gas EAN only when the current gas count is 1, and
                    // otherwise clears it to "".
                    SelectableNumber(
                        1,
                        uiState.selectedNumberOfGasPoints == 1
                    ) { updateUiState(
                        uiState.copy(
                            selectedNumberOfGasPoints = 1,
                            selectedEanForGas = if (uiState.currentNumberGasMeteringPoints != 1)  "" else uiState.selectedEanForGas
                        )
                    ) }
                    // Choosing 2 keeps the gas EAN only when the current gas count is 2.
                    SelectableNumber(
                        2,
                        uiState.selectedNumberOfGasPoints == 2
                    ) {
                        updateUiState(
                            uiState.copy(
                                selectedNumberOfGasPoints = 2,
                                selectedEanForGas = if (uiState.currentNumberGasMeteringPoints != 2)  "" else uiState.selectedEanForGas
                            )
                        )
                    }
                    // Null counts as 0, so the note for more points appears only once a number
                    // above the current gas count is picked.
                    if (uiState.selectedNumberOfGasPoints ?: 0 > uiState.currentNumberGasMeteringPoints) {
                        MessageMoreMeteringPointsWanted(onAction)
                    }
                    Spacer(Modifier.height(32.dp))
                    // The gas EAN choice is offered only to users with exactly one current gas
                    // point who have picked a number.
                    if (uiState.currentNumberGasMeteringPoints == 1 && uiState.selectedNumberOfGasPoints != null) {
                        Row(Modifier.defaultContentConstraints(), verticalAlignment = Alignment.Top) {
                            Text(
                                text = "Welke gasaansluiting ga je gebruiken op je nieuwe adres?",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 2.dp),
                                style = TextStyle.title16
                            )
                            // Same help action as the electricity EAN question.
                            Icon(
                                painterResource(id = R.drawable.ic_question_circle),
                                "EAN info",
                                modifier = Modifier
                                    .clickable(
                                        onClick = {
                                            onAction(ChangeAddressUIAction.ToEanInfo)
                                        }
                                    )
                                    .padding(start = 8.dp)
                                    .size(24.dp)
                                    .padding(horizontal = 2.dp),
                                tint = Color.gunMetal
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        // Lists every gas metering point at the new address. Each row selects its
                        // own EAN.
                        uiState.newAddressMeteringPoints.filter { it.isGas() }.forEach {
                            SelectableEan(
                                eanNumber = it.ean,
                                meterNumber = it.portaalEnergyMeterId ?: "",
                                selected = uiState.selectedEanForGas == it.ean
                            ) {
                                // Only the gas EAN changes.
                                updateUiState(uiState.copy(selectedEanForGas = it.ean))
                            }
                        }
                    }
                }
            }

            // Takes the leftover height up to the column's minimum, so the notes and button sit at
            // the bottom of a short screen.
            Spacer(Modifier.weight(1.0f))
            // && binds tighter than ||, so the note appears when either product has a selected
            // count below its current count. For example, 2 current gas points and 1 selected
            // shows it.
            if (uiState.selectedNumberOfGasPoints != null && uiState.selectedNumberOfGasPoints < uiState.currentNumberGasMeteringPoints ||
                uiState.selectedNumberOfElectricityPoints != null && uiState.selectedNumberOfElectricityPoints < uiState.currentNumberElectricityMeteringPoints) {
                Spacer(Modifier.height(16.dp))
                GALSATONote(
                    modifier = Modifier.defaultContentConstraints(),
                    text = "Je hebt momenteel meerdere elektriciteits- en/of gasaansluitingen en wilt er minder. Helaas kun je de verhuizing hierdoor niet digitaal doorgeven. Neem contact op met onze klantenservice om je verhuizing door te geven.",
                    icon = "\uD83D\uDC48",
                    linkText = "onze klantenservice",
                    linkAction = {
                        onAction(ChangeAddressUIAction.ToCustomerService)
                    }
                )
            }
            // Shows the note when the user keeps 2 points of a product but the new address has
            // more than 2 of that product.
            if (uiState.currentNumberGasMeteringPoints == 2 && uiState.selectedNumberOfGasPoints == 2 && uiState.newNumberOfGasPoints() > 2 ||
                uiState.currentNumberElectricityMeteringPoints == 2 && uiState.selectedNumberOfElectricityPoints == 2 && uiState.newNumberOfElectricityPoints() > 2) {
                Spacer(Modifier.height(16.dp))
                GALSATONote(
                    modifier = Modifier.defaultContentConstraints(),
                    text = "Helaas kun je de verhuizing niet digitaal doorgeven. Neem contact op met onze klantenservice om je verhuizing door te geven.",
                    icon = "\uD83D\uDC48",
                    linkText = "onze klantenservice",
                    linkAction = {
                        onAction(ChangeAddressUIAction.ToCustomerService)
                    }
                )
            }
            // Matches a selected product for which the user currently has 0 points and no count
            // has been picked.
            if (uiState.currentNumberGasMeteringPoints == 0 &&
                uiState.selectedGas() && uiState.selectedNumberOfGasPoints == null ||
                uiState.currentNumberElectricityMeteringPoints == 0 &&
                uiState.selectedElectricity() && uiState.selectedNumberOfElectricityPoints == null)
            {
                if (uiState.selectedNumberOfGasPoints != null && uiState.selectedNumberOfGasPoints < uiState.currentNumberGasMeteringPoints ||
                    uiState.selectedNumberOfElectricityPoints != null && uiState.selectedNumberOfElectricityPoints < uiState.currentNumberElectricityMeteringPoints) {
                    if (!(uiState.selectedElectricity() && uiState.currentNumberElectricityMeteringPoints == 0)
                        && !(uiState.selectedGas() && uiState.currentNumberGasMeteringPoints == 0)) {
                        onAction(ChangeAddressUIAction.ToError)
                    }
                } else {
                    // This assignment runs during composition. The gas message is chosen when the
                    // user has no current electricity points, and the electricity message
                    // otherwise.
                    displayedMessage.intValue = if (uiState.currentNumberElectricityMeteringPoints == 0)
                        R.string.service_change_address_alert_message_gas else R.string.service_change_address_alert_message_electricity
                    // Both flags are set together, so the alert opens only the first time this
                    // branch is reached. Writing them during composition triggers another
                    // recomposition that shows the dialog.
                    if (!isDialogShown.value) {
                        showAlertDialog.value = true
                        isDialogShown.value = true
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // The button's enabled and loading looks come from the state.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                onClick = { viewModel.moveContract() },
                text = "Verhuizing doorgeven",
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.White, disabledBackgroundColor = Color.ash, disabledContentColor = Color.White),
                enabled = uiState.isChangeAddressPossible(),
                isLoading = uiState.isLoading
            ) {
                // The checkmark is drawn inside the button's content slot, in the snow color.
                Icon(painter = painterResource(id = R.drawable.ic_checkmark), contentDescription = "", tint = Color.snow)
            }
            Spacer(Modifier.height(24.dp))
        }
        // Dismissing only hides the dialog. isDialogShown stays true, so it does not return.
        if (showAlertDialog.value) {
            GALSATOAlertDialog(onDismiss = { showAlertDialog.value = false },
                title = "Let op!",
                message = stringResource(id = displayedMessage.intValue))
        }
    }
}

/**
 * The row is clickable and so is the radio button, and both call fillProductSelection with this
 * selection, so product changes go to the view model rather than through updateUiState.
 */
@Composable
private fun SelectableProduct(
    selection: ProductSelection,
    viewModel: ChangeAddressViewModel,
    uiState: ChangeAddressUIState
) {
    // The clickable uses its own remembered interaction source with a ripple, so the whole 36dp
    // row responds to taps.
    Row(
        modifier = Modifier
            .height(36.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) {
                viewModel.fillProductSelection(selection)
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = uiState.selectedProduct == selection,
            onClick = { viewModel.fillProductSelection(selection) })
        // The label comes from the selection's title.
        Text(text = selection.title, style = TextStyle.bodyLargeRegular)
    }
}

/**
 * Shows one count option. The row and the radio button share onClick, so tapping the number or the
 * button does the same thing.
 */
@Composable
private fun SelectableNumber(
    number: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(36.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onClick() }, verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked state is given by the caller. This composable keeps no state of its own.
        RadioButton(selected, onClick = onClick)
        Text(text = number.toString(), style = TextStyle.bodyLargeRegular
        )
    }
}

/**
 * Shows one metering point as its EAN and meter number. The caller decides whether it is selected
 * and what a tap does.
 */
@Composable
private fun SelectableEan(
    eanNumber: String,
    meterNumber: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // heightIn lets wrapped text make the row taller than 36dp. The end padding comes before
    // clickable, so the 16dp gap is not part of the tap area.
    Row(
        modifier = Modifier
            .heightIn(min = 36.dp)
            .padding(end = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button and the row trigger the same onClick.
        RadioButton(selected, onClick = onClick)
        Text(
            text = "EAN $eanNumber - meternummer $meterNumber",
            style = TextStyle.bodyLargeRegular.copy(lineHeight = 20.sp)
        )
    }
}

/**
 * Used by both the electricity and the gas sections when the selected count is above the current
 * one. It adds its own top spacer before the note.
 */
@Composable
fun MessageMoreMeteringPointsWanted(onAction: (ChangeAddressUIAction) -> Unit) {
    Spacer(Modifier.height(16.dp))
    // The link sends ToCustomerService through the onAction passed in.
    GALSATONote(
        modifier = Modifier.defaultContentConstraints(),
        text = "Je wilt meer gas- en/of stroomaansluitingen dan dat je momenteel hebt. Voor een nieuwe aansluiting moet je een nieuw contract afsluiten. Dit kan helaas niet digitaal. Neem hiervoor contact op met de klantenservice.",
        icon = "\uD83D\uDC48",
        linkText = "de klantenservice",
        linkAction = {
            onAction(ChangeAddressUIAction.ToCustomerService)
        }
    )
}
