/*
 * Compose UI for picking a car in three dependent steps (brand, then model, then version), each
 * chosen from a shared modal bottom sheet. CarSelectionScreenContent renders the view state and
 * reports every user gesture as a CarSelectionAction. CarSelectionScreen routes each action either
 * to the view model or to a navigation callback. Each drop-down button first sets the selection
 * mode and then opens the sheet. The sheet's list, title and selector are rebuilt from the view
 * state for that mode, and tapping an item runs the selector and then hides the sheet.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSheetViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationBottomSheetTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Maps each CarSelectionAction to a view model call or a caller callback. A CarSelected action
 * carrying a null car is dropped by the safe call, so onCarSelected only ever receives a real Car.
 */
@Composable
fun CarSelectionScreen(
    header: @Composable () -> Unit,
    viewModel: CarSelectionViewModel,
    viewState: CarSelectionViewState,
    onCarSelected: (Car) -> Unit,
    onCarNotListed: () -> Unit,
) {
    CarSelectionScreenContent(viewState, header) { action ->
        when (action) {
            is CarSelectionAction.CarSelected -> action.car?.let(onCarSelected)
            // CarNotListedClicked only comes from the footer text, and the screen hands it to the
            // caller without touching the view model.
            CarSelectionAction.CarNotListedClicked -> onCarNotListed()
            is CarSelectionAction.SelectBrand -> viewModel.selectBrand(action.brand)
            is CarSelectionAction.SelectModel -> viewModel.selectModel(action.model)
            is CarSelectionAction.SelectCar -> viewModel.selectCar(action.car)
            is CarSelectionAction.SetSelectionMode -> viewModel.setSelectionMode(action.mode)
            // LoadBrands is sent by the sheet's retry button and re-requests the brand list.
            CarSelectionAction.LoadBrands -> viewModel.refreshBrands()
            else -> Unit
        }
    }
}

/**
 * Has no view model dependency, which lets the previews render it from a default
 * CarSelectionViewState and a no-op action handler.
 */
@Composable
fun CarSelectionScreenContent(
    viewState: CarSelectionViewState,
    header: @Composable () -> Unit,
    onAction: (CarSelectionAction) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on Unit, so the screen view is logged once when the content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_REGISTER_SELECT_CAR)
    }
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and is opened only by the three drop-down buttons.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The sheet content follows the current selection step
    val sheetViewState by remember(
        viewState.selectionMode,
        viewState.loadingBrands,
        viewState.offerRetry,
        viewState.brands,
        viewState.selectedBrand,
        viewState.models,
        viewState.selectedModel,
        viewState.cars,
        viewState.selectedCar,
    ) {
        // The remember keys list every view state field read here, so the sheet state is rebuilt
        // whenever any of them changes. For example, in Model mode with selectedBrand "X" the
        // title becomes "Welk type X heb je?". Only Brand mode passes the loading and retry flags;
        // the other modes rely on the CarSheetViewState constructor's defaults for them.
        val sheetViewState = when (viewState.selectionMode) {
            CarSelectionMode.Brand -> CarSheetViewState(
                viewState.brands,
                viewState.selectedBrand,
                "Welk merk auto heb je?",
                viewState.loadingBrands,
                viewState.offerRetry,
            ) {
                // The selector receives items untyped, so each branch casts back to the element
                // type of its own list; this cast assumes brand items are strings.
                onAction(CarSelectionAction.SelectBrand(it as String))
            }
            CarSelectionMode.Model -> CarSheetViewState(
                viewState.models,
                viewState.selectedModel,
                "Welk type ${viewState.selectedBrand} heb je?",
            ) {
                // Model items are cast to String in the same way as brands.
                onAction(CarSelectionAction.SelectModel(it as String))
            }
            CarSelectionMode.Car -> CarSheetViewState(
                viewState.cars,
                viewState.selectedCar,
                "Welke uitvoering van ${viewState.selectedModel} heb je?",
            ) {
                // Version items are whole Car objects, so the chosen Car itself reaches the view
                // model.
                onAction(CarSelectionAction.SelectCar(it as Car))
            }
            else -> CarSheetViewState()
        }
        // Wrapping the result in state lets it be read through delegation; a new state object is
        // created only when a remember key changes.
        mutableStateOf(sheetViewState)
    }
    ModalBottomSheetLayout(
        sheetContent = {
            RegistrationBottomSheetTheme {
                // The sheet's retry callback becomes a LoadBrands action, which the screen turns
                // into viewModel.refreshBrands().
                CarSelectionSheet(sheetViewState, sheetState) {
                    onAction(CarSelectionAction.LoadBrands)
                }
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Captures the incoming constraints so that the inner column can check whether its
            // height is bounded.
            val constraints = constraints
            Column(
                Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
            ) {
                Column(Modifier.defaultContentConstraints()) {
                    header()

                    // The equal-weight spacers above and below the form centre it vertically. They
                    // are added only when the height is bounded, because weights need a finite
                    // height to divide.
                    if (constraints.hasBoundedHeight)
                        Spacer(Modifier.weight(1f))

                    // Disabled while brands are loading. The click sets Brand mode before it asks
                    // the sheet to show, so the sheet is switched to the brand list when it opens.
                    DropDownButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 24.dp),
                        enabled = !viewState.loadingBrands,
                        onClick = {
                            onAction(CarSelectionAction.SetSelectionMode(CarSelectionMode.Brand))
                            coroutineScope.launch { sheetState.show() }
                        },
                        placeHolderText = "Welk merk auto heb je?",
                        title = "Merk",
                        content = viewState.selectedBrand,
                    )

                    // Enabled only once a brand is chosen, which enforces the brand-then-model
                    // order.
                    DropDownButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 8.dp),
                        enabled = viewState.selectedBrand != null,
                        onClick = {
                            onAction(CarSelectionAction.SetSelectionMode(CarSelectionMode.Model))
                            coroutineScope.launch { sheetState.show() }
                        },
                        placeHolderText = "Welk type auto heb je?",
                        title = "Type",
                        content = viewState.selectedModel,
                    )

                    // Enabled only once a model is chosen. The button shows the selected car's
                    // version, and a null car makes it fall back to the placeholder.
                    DropDownButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 8.dp),
                        enabled = viewState.selectedModel != null,
                        onClick = {
                            onAction(CarSelectionAction.SetSelectionMode(CarSelectionMode.Car))
                            coroutineScope.launch { sheetState.show() }
                        },
                        placeHolderText = "Welke uitvoering?",
                        title = "Uitvoering",
                        content = viewState.selectedCar?.version,
                    )

                    // Always enabled. It sends the current selectedCar even when that is null, and
                    // the screen then ignores the action.
                    GALSATOButton(
                        Modifier.fillMaxWidth()
                            .padding(top = 8.dp),
                        { onAction(CarSelectionAction.CarSelected(viewState.selectedCar)) },
                        "Volgende stap",
                        ButtonDefaults.aquaGALSATOColors(),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "Volgende"
                        )
                    }

                    // The click handler ignores the character offset, so a tap anywhere in the
                    // sentence reports CarNotListedClicked, not only a tap on the underlined
                    // phrase.
                    ClickableText(
                        text = carSelectionScreenFooterText(),
                        modifier = Modifier.defaultContentConstraints()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp),
                        style = TextStyle.bodyLargeRegular.copy(textAlign = TextAlign.Center),
                    ) {
                        onAction(CarSelectionAction.CarNotListedClicked)
                    }

                    if (constraints.hasBoundedHeight)
                        Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Builds the footer sentence with only the middle phrase set in the medium font and underlined,
 * marking it as the link-like part.
 */
private fun carSelectionScreenFooterText(): AnnotatedString =
    buildAnnotatedString {
        append("Staat jouw auto er niet tussen? ")
        withStyle(
            SpanStyle(
                fontFamily = ClanProFont.medium,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append("Lees hier")
        }
        append(" waarom.")
    }

/**
 * Declared on ColumnScope so that it can centre itself horizontally inside the sheet's column. Its
 * width is capped by the constraintWidthMax dimension, and its top corners are rounded.
 */
@Composable
fun ColumnScope.CarSelectionSheet(
    sheetViewState: CarSheetViewState,
    sheetState: ModalBottomSheetState,
    onRetry: () -> Unit,
) {
    // Keeps its own scope so that an item tap can launch the suspending hide animation.
    val coroutineScope = rememberCoroutineScope()
    Column(
        Modifier
            .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
            .statusBarsPadding()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(MaterialTheme.colors.surface)
            .align(Alignment.CenterHorizontally)
    ) {
        Text(
            sheetViewState.title,
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = MaterialTheme.colors.secondary,
            style = TextStyle.title14,
        )
        // While loading, only the spinner and the loading text are shown, with no retry button and
        // no list.
        if (sheetViewState.isLoading) {
            CircularProgressIndicator(
                Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "Bezig met laden...",
                Modifier
                    .padding(bottom = 40.dp)
                    .align(Alignment.CenterHorizontally),
                style = TextStyle.bodyLargeRegular,
            )
        } else {
            // When a retry is offered, the button sits above the list, and the list is still
            // rendered even if it has no items.
            if (sheetViewState.offerRetry) {
                GALSATOButton(
                    Modifier.defaultContentConstraints()
                        .padding(vertical = 16.dp),
                    onRetry,
                    "Probeer opnieuw",
                    ButtonDefaults.aquaGALSATOColors(),
                )
            }
            LazyColumn(Modifier.navigationBarsPadding()) {
                // Car items are labelled by their version, and every other item is labelled by its
                // toString().
                items(sheetViewState.items) { item ->
                    Text(
                        if (item is Car) item.version else item.toString(),
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The selector runs before the hide is launched, so the choice
                                // reaches the view model while the sheet is still animating
                                // closed.
                                sheetViewState.selector(item)
                                coroutineScope.launch { sheetState.hide() }
                            }
                            .padding(16.dp),
                        style = TextStyle.bodyLargeRegular,
                    )
                }
            }
        }
    }
}

/**
 * Looks like a form field. It shows placeholderText when content is null, and otherwise shows the
 * title as a label above the content. The height is at least 64dp.
 */
@Composable
fun DropDownButton(
    modifier: Modifier = Modifier,
    placeHolderText: String,
    title: String,
    content: String? = null,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Disabled buttons keep the snow background at 60% alpha, so they fade instead of taking the
    // theme's disabled colour.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 64.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.snow,
            disabledBackgroundColor = Color.snow.copy(alpha = 0.6f),
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 13.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DropDownContent {
                // A null content selects the placeholder; an empty string does not, because it
                // still counts as content.
                if (content == null) {
                    Text(
                        placeHolderText,
                        color = MaterialTheme.colors.secondary,
                        style = TextStyle.bodyLargeRegular,
                    )
                } else {
                    Column {
                        Text(title, style = TextStyle.bodyLargeRegular)
                        Text(
                            content,
                            color = MaterialTheme.colors.secondary,
                            style = TextStyle.title14,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The weighted spacer pushes the drop-down icon to the far end of the row, whatever the width of
 * the text before it.
 */
@Composable
private fun RowScope.DropDownContent(content: @Composable RowScope.() -> Unit) {
    content()
    Spacer(Modifier.weight(1f))
    Icon(painterResource(R.drawable.ic_dropdown), "Maak een keuze")
}

/**
 * Renders the whole screen with a default view state and a no-op handler on the standard preview
 * device.
 */
@Preview
@Composable
fun ScreenPreview() {
    RegistrationTheme {
        CarSelectionScreenContent(CarSelectionViewState(), {}) {}
    }
}

/**
 * Renders the same default screen on a tablet device to check the width constraints.
 */
@Preview(device = Devices.TABLET)
@Composable
fun ScreenPreviewTablet() {
    RegistrationTheme {
        CarSelectionScreenContent(CarSelectionViewState(), {}) {}
    }
}

/**
 * The CarSheetViewState arguments are, in order: items, the selected item, the title, the loading
 * flag, the retry flag and the selector. This preview shows one brand item, not loading.
 */
@Preview
@Composable
fun SheetPreview() {
    RegistrationBottomSheetTheme {
        Column {
            CarSelectionSheet(
                CarSheetViewState(listOf("Merk"), null, "Welk merk auto heb je?", false, false) {},
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            ) {}
        }
    }
}

/**
 * Uses an empty item list with the loading flag set, so only the spinner state is shown.
 */
@Preview
@Composable
fun SheetLoadingPreview() {
    RegistrationBottomSheetTheme {
        Column {
            CarSelectionSheet(
                CarSheetViewState(emptyList(), null, "Welk merk auto heb je?", true, false) {},
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            ) {}
        }
    }
}

/**
 * Shows the disabled style with content left at its null default, so the placeholder appears
 * faded.
 */
@Preview
@Composable
fun DropDownButtonDisabledPreview() {
    RegistrationTheme {
        DropDownButton(
            placeHolderText = "Welk merk auto heb je?",
            title = "Merk",
            enabled = false,
            onClick = {},
        )
    }
}

/**
 * Shows the enabled placeholder state, because content defaults to null.
 */
@Preview
@Composable
fun DropDownButtonPlaceHolderPreview() {
    RegistrationTheme {
        DropDownButton(
            placeHolderText = "Welk merk auto heb je?",
            title = "Merk",
            enabled = true,
            onClick = {},
        )
    }
}

/**
 * Passing content switches the button to its title-and-value layout.
 */
@Preview
@Composable
fun DropDownButtonContentPreview() {
    RegistrationTheme {
        DropDownButton(
            placeHolderText = "Welk merk auto heb je?",
            title = "Merk",
            content = "Merk",
            enabled = true,
            onClick = {},
        )
    }
}
