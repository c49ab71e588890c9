/*
 * Builds a request form inside a modal bottom sheet layout, where a single sheet serves as a
 * single-choice picker for either the day or the part of the day. The screen owns the sheet state
 * and a remembered sheet type. It passes both into the content, where `InputContent` sets the type
 * and then opens the sheet. A tap in the sheet sends the chosen string to the view model and hides
 * the sheet again. `RequestFooter` builds the terms text with two tagged ranges, each routed to
 * its own callback, next to a send button driven by view-model state.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlinx.coroutines.launch
import nl.galsato.advice.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScanRequestScreen(
    viewModel: HomeScanRequestViewModel,
    onBackClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
    navigateToSuccess: () -> Unit,
) {
    // The scaffold title is picked by the subtype of this state, with an empty title for any other
    // value. When it is null, the `?.let` further down renders no body content at all.
    val uiState = viewModel.uiState
    // The sheet starts hidden. This same state object is handed to the content, so the inputs
    // further down can call `show()` on it.
    var state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This is remembered, so the chosen type survives recomposition and starts as DAY. The inputs
    // write it before showing the sheet, and the `if` below reads it to decide which list the
    // sheet renders.
    var bottomSheetType = remember { mutableStateOf(HomeScanRequestBottomSheetType.DAY) }

    // The sheet background is transparent, so the only visible sheet shape is the rounded-top
    // `Surface` drawn by `SelectBottomSheet`. The scrim dims the content behind it to 40% black.
    ModalBottomSheetLayout(
        sheetContent = {
            val coroutineScope = rememberCoroutineScope()
            if (bottomSheetType.value == HomeScanRequestBottomSheetType.DAY) {
                // `dayChoices` is passed as a list, so every entry it holds gets a check mark.
                // After each tap the choice goes to `updateDayChoice` and the sheet is hidden in a
                // coroutine, because `hide()` suspends.
                SelectBottomSheet(
                    title = stringResource(id = R.string.home_scan_request_multiselect_day_title),
                    data = listOf("Geen voorkeur", "Maandag", "Dinsdag", "Woensdag", "Donderdag", "Vrijdag"),
                    selection = viewModel.dayChoices,
                    onSelectionChanged = {
                        viewModel.updateDayChoice(it)
                        coroutineScope.launch { state.hide() }
                    },
                )
            } else {
                // The part of the day is a single nullable value. `listOfNotNull` turns null into
                // an empty list, so no row is checked, and otherwise it gives a one-element list,
                // so at most one row is checked.
                SelectBottomSheet(
                    title = stringResource(id = R.string.home_scan_request_multiselect_daypart_title),
                    data = listOf("Geen voorkeur", "Ochtend", "Middag"),
                    selection = listOfNotNull(viewModel.dayPartsChoice.value),
                    onSelectionChanged = {
                        viewModel.updateDayPartChoice(it)
                        coroutineScope.launch { state.hide() }
                    },
                )
            }
        },
        sheetState = state,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        content = {
            GalsatoModalScaffold(
                title = when {
                    // Each branch tests the state's type in order, and the first match supplies
                    // the title resource.
                    uiState is HomeScanRequestUiState.Home -> stringResource(id = R.string.home_scan_request_home_title)
                    uiState is HomeScanRequestUiState.PhoneCall -> stringResource(id = R.string.home_scan_request_phone_title)
                    uiState is HomeScanRequestUiState.VideoCall -> stringResource(id = R.string.home_scan_request_video_title)
                    else -> ""
                },
                onBackClicked = onBackClicked,
                footer = {
                    RequestFooterContent(
                        viewModel = viewModel,
                        onTermsClicked = onTermsClicked,
                        onProductTermsClicked = onProductTermsClicked,
                        navigateToSuccess = navigateToSuccess
                    )
                },
                content = {
                    uiState?.let { HomeScanRequestBottomSheetContent(it, bottomSheetType, viewModel, state).Content(this) }
                }
            )
        }
    )
}

/**
 * Shows a grey header with the title, then one tappable row for each string in `data`, and passes
 * the tapped string itself to `onSelectionChanged`. A row is checked only when `selection` holds a
 * string exactly equal to it. This means the selection must use the same text as `data`, and if
 * `data` held a string twice, both copies would show a check.
 */
@Composable
fun SelectBottomSheet(
    title: String,
    data: List<String>,
    selection: List<String>,
    onSelectionChanged: (String) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header has a fixed height of 64dp, with its title centred vertically.
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .background(color = Color(0xFFF5F5F5))
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = title,
                    style = TextStyle(
                        color = Color.ash,
                        fontSize = 14.sp,
                        fontFamily = ClanProFont.medium,
                    )
                )
            }

            // Rows follow the order of `data`. Each row remembers its own interaction source for
            // the ripple.
            data.forEach {
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onSelectionChanged(it) }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `weight(1f)` makes the label take all the width the check icon leaves, which
                    // keeps the icon at the row's end.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                        text = it,
                        style = TextStyle(
                            color = Color.night,
                            fontSize = 16.sp,
                            fontFamily = ClanProFont.news,
                        )
                    )

                    // Compares by equality. For example, with a selection of ["Maandag"], only the
                    // "Maandag" row gets the aqua check icon, and `find` returns null for every
                    // other row, so no image is drawn there.
                    selection.find { selected ->
                        selected == it
                    }?.let {
                        Image(
                            painter = painterResource(id = nl.galsato.compose.R.drawable.ic_selected_round),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.aqua),
                            modifier = Modifier
                                .padding(end = 14.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks the terms text, the send button and a bottom spacer. The view model is read here only for
 * the button's enabled and loading flags.
 */
@Composable
fun RequestFooter(
    viewModel: HomeScanRequestViewModel,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
    onSendRequestClicked: () -> Unit
) {
    val style = TextStyle(
        color = Color.night,
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp
    )

    // Builds one string containing two annotated ranges, tagged "terms" and "product_terms". The
    // click handler looks these tags up by character offset.
    val annotatedClickableText = buildAnnotatedString {
        append("Door verder te gaan ga je akkoord met de ")
        // The range opened here closes at the matching `pop()`, so it covers exactly the aqua
        // terms text and none of the plain text around it.
        pushStringAnnotation(tag = "terms", annotation = "terms")
        withStyle(
            style = SpanStyle(
                color = Color.aqua
            )
        ) {
            append("Algemene voorwaarden voor producten en diensten")
        }
        pop()
        append(" en de ")
        // Because pop() comes before ".", the product_terms range matches the aqua text. A tap on
        // the final period opens nothing.
        pushStringAnnotation(tag = "product_terms", annotation = "product_terms")
        withStyle(
            style = SpanStyle(
                color = Color.aqua
            )
        ) {
            append("Productvoorwaarden Woningscan")
        }
        pop()
        append(".")
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `onClick` receives the character offset that was tapped. Each tag is queried with start
        // and end both set to that offset. The two ranges do not overlap, so a tap fires at most
        // one callback, and a tap on the plain text fires none.
        ClickableText(
            text = annotatedClickableText,
            style = style,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .padding(
                    top = 16.dp,
                ),
            onClick = {
                annotatedClickableText
                    .getStringAnnotations(
                        tag = "terms",
                        start = it,
                        end = it
                    )
                    .firstOrNull()
                    ?.let {
                        onTermsClicked()
                    }
                annotatedClickableText
                    .getStringAnnotations(
                        tag = "product_terms",
                        start = it,
                        end = it
                    )
                    .firstOrNull()
                    ?.let {
                        onProductTermsClicked()
                    }
            }
        )
        // Reading `isValid.value` and `isLoading.value` during composition ties the button to
        // those states, so it enables, disables and shows loading as the view model changes them.
        GALSATOButton(
            text = stringResource(id = R.string.home_scan_request_button_send),
            onClick = onSendRequestClicked,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            enabled = viewModel.isValid.value,
            isLoading = viewModel.isLoading.value,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            )
        )
        // A spacer with no size of its own gets its height from the status-bar inset plus 16dp of
        // padding. This leaves room under the button.
        Spacer(Modifier
            .statusBarsPadding()
            .padding(top = 16.dp)
        )
    }
}

/**
 * Always shows the day subtitle. It adds the day and day-part pickers only when `showDayChoice` is
 * true, and the address block only when `isMultiSite` is true. The pickers share `bottomSheetType`
 * and the sheet state with `HomeScanRequestScreen`, which is how a tap here changes what the sheet
 * shows.
 */
@Composable
internal fun InputContent(
    bottomSheetType: MutableState<HomeScanRequestBottomSheetType>,
    model: HomeScanRequestViewModel,
    isMultiSite: Boolean,
    showDayChoice: Boolean,
    bottomSheetScaffoldState: ModalBottomSheetState,
) {
    Text(
        text = stringResource(id = R.string.home_scan_request_choose_day_subtitle),
        modifier = Modifier
            .padding(
                top = 24.dp,
            ),
        style = TextStyle(
            color = Color.night,
            fontSize = 16.sp,
            fontFamily = ClanProFont.book,
            lineHeight = 24.sp
        )
    )
    if (showDayChoice) {
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // `joinToString` with no arguments uses ", " as the separator. For example, ["Maandag",
        // "Dinsdag"] shows as "Maandag, Dinsdag", and an empty list shows as an empty field.
        val dayValue = model.dayChoices.run {
            joinToString()
        }
        // The field is read-only, so its value changes only through the sheet. The `clickable`
        // modifier is what opens the picker.
        GalsatoTextField(
            value = dayValue,
            label = stringResource(id = R.string.home_scan_request_choose_day_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clickable(
                    enabled = true,
                    onClick = {
                        coroutineScope.launch {
                            // Focus is cleared and the type is set before `show()`. As a result,
                            // no field keeps focus under the sheet, and the sheet composes the day
                            // list rather than whatever type it held before.
                            focusManager.clearFocus()
                            bottomSheetType.value = HomeScanRequestBottomSheetType.DAY
                            bottomSheetScaffoldState.show()
                        }
                    }
                ),
            onValueChange = { },
            readOnly = true
        )
        // Shows the single part-of-day choice, or an empty field while it is null. A tap opens the
        // sheet with the DAY_PART list.
        GalsatoTextField(
            value = model.dayPartsChoice.value ?: "",
            label = stringResource(id = R.string.home_scan_request_choose_daypart_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable(
                    enabled = true,
                    onClick = {
                        coroutineScope.launch {
                            focusManager.clearFocus()
                            bottomSheetType.value = HomeScanRequestBottomSheetType.DAY_PART
                            bottomSheetScaffoldState.show()
                        }
                    }
                ),
            onValueChange = { },
            readOnly = true
        )
    }
    if (isMultiSite) {
        Text(
            text = stringResource(id = R.string.home_scan_request_check_address_subtitle),
            modifier = Modifier
                .padding(
                    top = 24.dp,
                ),
            style = TextStyle(
                color = Color.night,
                fontSize = 16.sp,
                fontFamily = ClanProFont.book,
                lineHeight = 24.sp
            )
        )
        // Each address field shows its part of `model.address`, or an empty string when the
        // address or that part is null.
        GalsatoTextField(
            value = model.address.value?.zipCode ?: "",
            label = stringResource(id = R.string.home_scan_request_zipcode_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onValueChange = { },
            singleLine = true
        )
        // Both fields are weighted equally, and their inner 8dp paddings leave a 16dp gap between
        // them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
        ) {
            GalsatoTextField(
                value = model.address.value?.houseNr ?: "",
                label = stringResource(id = R.string.home_scan_request_house_nr_label),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = 8.dp
                    ),
                onValueChange = { },
                singleLine = true
            )
            GalsatoTextField(
                value = model.address.value?.houseNrAddition ?: "",
                label = stringResource(id = R.string.home_scan_request_house_nr_addition_label),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 8.dp
                    ),
                onValueChange = { },
                singleLine = true
            )
        }
        // The city is lowercased and then has only its first character uppercased, so "AMSTERDAM"
        // becomes "Amsterdam". With no address, the line reads "Adres: , ".
        Text(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                ),
            text = String.format(
                "Adres: %s, %s",
                model.address.value?.displayAddress() ?: "",
                model.address.value?.city?.lowercase(Locale.ROOT)?.replaceFirstChar {
                    // `Locale.ROOT` keeps the case mapping independent of the device language.
                    it.uppercase(Locale.ROOT)
                } ?: ""
            ),
            style = TextStyle(
                color = Color.night,
                fontSize = 14.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Builds a phone-sized preview backed by a view model created with no arguments.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
fun HomeScanRequestScreenPreview() {
        HomeScanRequestScreen(
            viewModel = HomeScanRequestViewModel(),
            onBackClicked = {  },
            onTermsClicked = {  },
            onProductTermsClicked = {  },
            navigateToSuccess = {  }
        )
}

/**
 * Renders the same screen at a width of 1600dp, to check the layout on wide screens.
 */
@Preview(widthDp = 1600)
@Composable
fun HomeScanRequestScreenTabletPreview() {
    HomeScanRequestScreen(
        viewModel = HomeScanRequestViewModel(),
        onBackClicked = {  },
        onTermsClicked = {  },
        onProductTermsClicked = {  },
        navigateToSuccess = {  }
    )
}
