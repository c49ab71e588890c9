/*
 * Lets the user report a car that cannot yet be used with smart charging, by picking a brand and
 * then a model in a modal bottom sheet and submitting them. CarNotListedScreen connects to
 * CarSelectionViewModel: it logs the screen, turns the view model's report-outcome events into a
 * callback, and maps CarSelectionAction values onto view model calls. CarNotListedScreenContent
 * draws everything from CarSelectionViewState and sends user input upward as actions. The only
 * state it keeps itself is the sheet's visibility and a flag that picks between an
 * email-incomplete message and the selection list. A dropdown tap first sets the selection mode
 * and then shows the sheet, and the sheet's list follows that mode.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.DropDownButton
import nl.galsato.compose.DropDownButtonStyle
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOScreenHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.snow
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.EmailIsIncompleteSheetContent
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSelectionSheet
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSheetViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationBottomSheetTheme
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Connects the stateless content to the view model, and reports the outcome of a report through
 * onNotConnectableCarReported with true on success and false on failure.
 */
@Composable
fun CarNotListedScreen(
    viewModel: CarSelectionViewModel,
    viewState: CarSelectionViewState,
    onNotConnectableCarReported: (success: Boolean) -> Unit,
    onCompleteEmail: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, so the screen is logged and collection starts once per entry into
    // composition, and collection is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CAR_NOT_FOUND)
        // collect suspends for as long as the effect lives, so nothing may follow it in this
        // block; every event other than the two report outcomes is dropped here.
        viewModel.event.collect { event ->
            when (event) {
                NotConnectableCarReported -> onNotConnectableCarReported(true)
                NotConnectableCarReportFailed -> onNotConnectableCarReported(false)
                else -> { /* ignore */ }
            }
        }
    }
    // Only actions that belong to the not-connectable flow are handled; any other
    // CarSelectionAction falls into the else branch and does nothing.
    CarNotListedScreenContent(
        viewState = viewState,
        onAction = { action ->
            when (action) {
                // Sent by the sheet's retry button to reload the brand list after loading fails.
                CarSelectionAction.LoadBrandsNotConnectable -> viewModel.refreshBrandsNotConnectable()
                is CarSelectionAction.SelectBrandNotConnectable -> viewModel.selectBrandNotConnectable(action.brand)
                is CarSelectionAction.SelectModelNotConnectable -> viewModel.selectModelNotConnectable(action.model)
                is CarSelectionAction.SetSelectionMode -> viewModel.setSelectionMode(action.mode)
                // Handled by the caller's callback rather than the view model, since it leads away
                // from this screen.
                CarSelectionAction.CompleteEmail -> onCompleteEmail()
                // Reached only after the content has checked isEmailValid; success or failure
                // comes back later as an event in the collector above.
                CarSelectionAction.ReportNotConnectableCar -> viewModel.sendNotConnectableCar()
                else -> Unit
            }
        },
        onBack = onBack,
    )
}

@Composable
fun CarNotListedScreenContent(
    viewState: CarSelectionViewState,
    onAction: (CarSelectionAction) -> Unit,
    onBack: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Chooses the sheet's content: true shows the email-incomplete message, false shows the brand
    // or model list. rememberSaveable keeps the choice across configuration changes.
    var showEmailInComplete by rememberSaveable { mutableStateOf(false) }
    // Rebuilt when the selection mode, loading state, retry offer, the brand or model lists, or
    // the current selections change.
    val sheetViewState = remember(
        viewState.selectionMode,
        viewState.loadingBrands,
        viewState.offerRetry,
        viewState.brandsNotConnectable,
        viewState.selectedBrandNotConnectable,
        viewState.modelsNotConnectable,
        viewState.selectedModelNotConnectable,
    ) {
        // Held in a state object and read through .value by CarSelectionSheet; the remember keys
        // cause a fresh one to be built whenever any listed field of viewState changes.
        mutableStateOf(
            when (viewState.selectionMode) {
                // Only the brand sheet passes the loading and retry flags, so the retry path
                // exists only for the brand list.
                CarSelectionMode.BrandNotConnectable -> {
                    // The selector receives an untyped item and casts it to String, so the brand
                    // list must hold strings.
                    CarSheetViewState(
                        items = viewState.brandsNotConnectable,
                        currentItem = viewState.selectedBrandNotConnectable,
                        title = "Welk merk auto heb je?",
                        isLoading = viewState.loadingBrands,
                        offerRetry = viewState.offerRetry,
                        selector = { item -> onAction(CarSelectionAction.SelectBrandNotConnectable(item as String)) }
                    )
                }
                CarSelectionMode.ModelNotConnectable -> {
                    // The title includes the chosen brand, so with "BMW" it reads "Welk type BMW
                    // heb je?". This mode is set only from the type dropdown, which appears only
                    // once a brand is chosen.
                    CarSheetViewState(
                        items = viewState.modelsNotConnectable,
                        currentItem = viewState.selectedModelNotConnectable,
                        title = "Welk type ${viewState.selectedBrandNotConnectable} heb je?",
                        selector = { item -> onAction(CarSelectionAction.SelectModelNotConnectable(item as String)) }
                    )
                }
                else -> {
                    // Any other mode gives a default CarSheetViewState, so the sheet has nothing
                    // to select.
                    CarSheetViewState()
                }
            }
        )
    }

    // A single sheet serves both the selection list and the email-incomplete message, and
    // showEmailInComplete chooses between them on each composition.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            if (showEmailInComplete) {
                GALSATOTheme {
                    // Tapping the edit option first sends CompleteEmail and then hides the sheet,
                    // so the sheet is closed if the user comes back.
                    EmailIsIncompleteSheetContent(
                        onShowEmailEditScreen = {
                            onAction(CarSelectionAction.CompleteEmail)
                            coroutineScope.launch { sheetState.hide() }
                        }
                    )
                }
            } else {
                RegistrationBottomSheetTheme {
                    // The shared sheetState is passed in, presumably so the sheet can close itself
                    // after a pick.
                    CarSelectionSheet(
                        sheetViewState = sheetViewState.value,
                        sheetState = sheetState,
                        onRetry = {
                            onAction(CarSelectionAction.LoadBrandsNotConnectable)
                        }
                    )
                }
            }
        },
        sheetBackgroundColor = Color.Transparent,
        modifier = Modifier.background(
            color = Color.snow
        ),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The viewport height is captured so the Column's minimum height matches the screen.
            // This lets the weighted spacer push the button to the bottom when the content is
            // short, while verticalScroll still allows taller content to scroll.
            val maxHeight = maxHeight
            Column(
                modifier = Modifier
                    .heightIn(min = maxHeight)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GALSATOScreenHeader(title = "Staat jouw auto niet in de lijst?", onBackClicked = onBack)
                Text(
                    text = "Dan kun je helaas nog geen gebruik maken van Slim Laden. Voor jouw automerk geldt dat we de laadsessies nog niet op afstand kunnen aansturen. Hierdoor is Slim Laden helaas nog niet mogelijk.\n\nWij werken er continu aan om nieuwe automerken en -modellen toe te voegen. Wil je een seintje als Slim Laden voor jouw auto beschikbaar is? Vul dan het seintje-formulier in.",
                    modifier = Modifier.defaultContentConstraints(),
                    color = MaterialTheme.colors.onSecondaryBackground,
                    style = TextStyle.bodyLargeRegular
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Always enabled. A tap clears the email flag, sets brand mode and then opens the
                // sheet, so the sheet shows the brand list and not a leftover email message.
                DropDownButton(
                    modifier = Modifier.defaultContentConstraints(),
                    buttonStyle = DropDownButtonStyle.Flat,
                    title = "Merk",
                    placeHolderText = "Selecteer eerst je merk...",
                    errorText = viewState.errorTextBrand,
                    content = viewState.selectedBrandNotConnectable,
                    enabled = true,
                    onClick = {
                        showEmailInComplete = false
                        onAction(CarSelectionAction.SetSelectionMode(CarSelectionMode.BrandNotConnectable))
                        coroutineScope.launch { sheetState.show() }
                    }
                )
                // Keeps a fixed gap before the optional type dropdown or the weighted spacer.
                Spacer(Modifier.height(32.dp))

                // The type dropdown appears only after a brand is chosen, which is what keeps a
                // null brand out of the model sheet title.
                if (viewState.selectedBrandNotConnectable != null) {
                    DropDownButton(
                        modifier = Modifier.defaultContentConstraints(),
                        buttonStyle = DropDownButtonStyle.Flat,
                        title = "Type",
                        placeHolderText = "Selecteer het type",
                        errorText = viewState.errorTextModel,
                        content = viewState.selectedModelNotConnectable,
                        enabled = true,
                        onClick = {
                            showEmailInComplete = false
                            onAction(CarSelectionAction.SetSelectionMode(CarSelectionMode.ModelNotConnectable))
                            coroutineScope.launch { sheetState.show() }
                        }
                    )
                    Spacer(Modifier.height(32.dp))
                }

                // Takes up the remaining height of the minimum-height Column so the report button
                // rests at the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The email is checked on the client before reporting. When isEmailValid is false,
                // the sheet opens with the email-incomplete message and no report is sent;
                // isLoading shows progress while a report is running.
                GALSATOButton(
                    modifier = Modifier
                        .defaultContentConstraints()
                        .padding(bottom = 32.dp),
                    colors = ButtonDefaults.aquaGALSATOPlusColors(),
                    text = "Meld auto aan",
                    isLoading = viewState.isLoading,
                    onClick = {
                        if (viewState.isEmailValid) {
                            onAction(CarSelectionAction.ReportNotConnectableCar)
                        } else {
                            showEmailInComplete = true
                            // The flag is set before show() is launched, so the sheet opens with
                            // the email content.
                            coroutineScope.launch { sheetState.show() }
                        }
                    }
                ) {
                    // The arrow icon is drawn inside the button next to its text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "Volgende"
                    )
                }
            }
        }
    }
}

/**
 * Sets a brand so the type dropdown shows, and sets isEmailValid to false so tapping the button in
 * interactive preview opens the email-incomplete sheet.
 */
@Preview
@Composable
fun CarNotListedPreview() {
    GALSATOTheme {
        CarNotListedScreenContent(
            viewState = CarSelectionViewState(
                selectedBrandNotConnectable = "BMW",
                selectedModelNotConnectable = "123",
                isEmailValid = false
            ),
            onAction = { },
            onBack = { },
        )
    }
}
