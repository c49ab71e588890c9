/*
 * Renders the body of the home scan request bottom sheet: an intro text chosen by the kind of
 * uiState, then the shared input block, then three perk lines. The constructor values are fixed
 * for the instance and are read only while Content composes. The sheet-type state, view model and
 * sheet state are not used here directly; they are handed on unchanged to InputContent. Content
 * must be called from a composable context.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.advice.UniqueSellingPoint
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night

/**
 * uiState is a val, so an instance always renders the state it was built with; a changed state
 * needs a new instance.
 */
internal class HomeScanRequestBottomSheetContent(
    private val uiState: HomeScanRequestUiState,
    private val bottomSheetType: MutableState<HomeScanRequestBottomSheetType>,
    private val viewModel: HomeScanRequestViewModel,
    private val bottomSheetScaffoldState: ModalBottomSheetState
) {
    @Composable
    fun Content(scaffoldScope: ColumnScope) {
        // Home, PhoneCall and VideoCall each pair an intro text with InputContent; any other state
        // falls to else and shows only the perks below.
        when (uiState) {
            is HomeScanRequestUiState.Home -> {
                // String.format fills the resource's placeholders in argument order, priceDefault
                // first and priceClient second; for example, a template with two %s gets
                // priceDefault in the first and priceClient in the second. It formats with the
                // device's default locale.
                Text(
                    text = String.format(
                        stringResource(R.string.home_scan_request_home_content),
                        uiState.priceDefault,
                        uiState.priceClient
                    ),
                    style = TextStyle(
                        color = Color.night,
                        fontSize = 16.sp,
                        fontFamily = ClanProFont.news,
                        lineHeight = 24.sp
                    )
                )
                // Home is the only branch that passes showDayChoice = false.
                InputContent(
                    bottomSheetType = bottomSheetType,
                    model = viewModel,
                    isMultiSite = uiState.isMultiSite,
                    showDayChoice = false,
                    bottomSheetScaffoldState = bottomSheetScaffoldState
                )
            }
            is HomeScanRequestUiState.PhoneCall -> {
                // This resource is used as is, with no formatting arguments.
                Text(
                    text = stringResource(R.string.home_scan_request_phone_content),
                    style = TextStyle(
                        color = Color.night,
                        fontSize = 16.sp,
                        fontFamily = ClanProFont.news,
                        lineHeight = 24.sp
                    )
                )
                // Same input block as Home, but with showDayChoice = true.
                InputContent(
                    bottomSheetType = bottomSheetType,
                    model = viewModel,
                    isMultiSite = uiState.isMultiSite,
                    showDayChoice = true,
                    bottomSheetScaffoldState = bottomSheetScaffoldState
                )
            }
            is HomeScanRequestUiState.VideoCall -> {
                // This resource is used as is, with no formatting arguments.
                Text(
                    text = stringResource(R.string.home_scan_request_video_content),
                    style = TextStyle(
                        color = Color.night,
                        fontSize = 16.sp,
                        fontFamily = ClanProFont.news,
                        lineHeight = 24.sp
                    )
                )
                // Unlike Home, PhoneCall and VideoCall both pass showDayChoice = true.
                InputContent(
                    bottomSheetType = bottomSheetType,
                    model = viewModel,
                    isMultiSite = uiState.isMultiSite,
                    showDayChoice = true,
                    bottomSheetScaffoldState = bottomSheetScaffoldState
                )
            }
            else -> { // Nothing needs to be displayed
            }
        }

        // The three perks sit after the when, so they appear for every uiState, including the else
        // case.
        UniqueSellingPoint(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(R.string.home_scan_request_perk_1)
        )
        // The top padding is smaller than the 24.dp above the first perk, so the perks stay
        // grouped beneath the intro and input.
        UniqueSellingPoint(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.home_scan_request_perk_2)
        )
        // Only the last perk has bottom padding, which leaves 24.dp of space at the end of the
        // sheet.
        UniqueSellingPoint(
            modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
            text = stringResource(R.string.home_scan_request_perk_3)
        )
    }
}
