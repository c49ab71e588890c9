/*
 * Renders the contents of a modal bottom sheet for picking one entry from the list in
 * CarSheetViewState, plus two previews of it. The sheet shows a title band, then either a loading
 * indicator or an optional retry button above a lazy list of items. Tapping an item first passes
 * it to the state's selector and then hides the sheet through the caller's ModalBottomSheetState.
 * The entry equal to currentItem is marked with a checkmark, and retrying is left to the caller's
 * onRetry callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationBottomSheetTheme

/**
 * Declared on ColumnScope so the outer modifier can use align; callers must invoke it inside a
 * Column, as both previews do.
 */
@Composable
fun ColumnScope.CarSelectionSheet(
    sheetViewState: CarSheetViewState,
    sheetState: ModalBottomSheetState,
    onRetry: () -> Unit,
) {
    // Needed because hide() is a suspend function and onClick is not; the scope is tied to this
    // composition, so a hide still running when the sheet leaves composition is cancelled.
    val scope = rememberCoroutineScope()
    // Width is capped by a dimension resource and centred. clip comes before background so the
    // surface colour follows the 12dp rounded top corners; swapping them would paint square
    // corners.
    val modifier =
        Modifier
            .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                )
            )
            .background(MaterialTheme.colors.surface)
            .align(Alignment.CenterHorizontally)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title band uses the background colour rather than surface, so it stands apart from
        // the list below it.
        Text(
            text = sheetViewState.title,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            color = MaterialTheme.colors.secondary,
            style = TextStyle.title14
        )
        // Loading takes precedence: while isLoading is true, neither the retry button nor the list
        // is shown, even if offerRetry is also true.
        if (sheetViewState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 40.dp).align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Bezig met laden...",
                modifier = Modifier
                    .padding(bottom = 56.dp)
                    .align(Alignment.CenterHorizontally),
                style = TextStyle.bodyLargeRegular,
            )
        } else {
            // The retry button appears above the list only when not loading, so a state can offer
            // retry and still show whatever items it has.
            if (sheetViewState.offerRetry) {
                GALSATOButton(
                    modifier = Modifier.defaultContentConstraints().padding(vertical = 16.dp),
                    onClick = onRetry,
                    text = "Probeer opnieuw",
                    colors = ButtonDefaults.aquaGALSATOColors(),
                )
            }
            // navigationBarsPadding keeps the last rows clear of the system navigation bar at the
            // bottom of the sheet.
            LazyColumn(
                modifier = Modifier.navigationBarsPadding(),
            ) {
                // The click runs the selector synchronously and only then launches the hide. The
                // selection is reported even if the hide animation is later cancelled.
                items(sheetViewState.items) { item ->
                    TextButton(
                        onClick = {
                            sheetViewState.selector.invoke(item)
                            scope.launch { sheetState.hide() }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.textButtonColors(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                    ) {
                        // A Car shows its version, and any other item falls back to toString. For
                        // example, a String item is shown as itself. weight(1f) inside the
                        // button's row pushes the checkmark to the far end.
                        Text(
                            text = (item as? Car)?.version ?: item.toString(),
                            modifier = Modifier.weight(1f),
                            style = TextStyle.bodyLargeRegular,
                        )

                        // The comparison uses equals, so if the list holds two equal entries, both
                        // are marked when either one is current.
                        if (sheetViewState.currentItem == item) {
                            Icon(
                                painter = painterResource(R.drawable.ic_checkmark),
                                contentDescription = "Huidige keuze",
                                modifier =
                                    Modifier.background(
                                        color = MaterialTheme.colors.primaryVariant,
                                        shape = CircleShape,
                                    ),
                                tint = MaterialTheme.colors.onPrimary,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews the default state in light and dark mode. The sheet state starts Hidden and is never
 * shown, because the content is drawn directly rather than inside a bottom sheet layout.
 */
@Preview("light")
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SheetPreview() {
    RegistrationBottomSheetTheme {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        Scaffold {
            Column(modifier = Modifier.padding(it)) {
                // Bottom arrangement places the sheet content at the foot of the screen, roughly
                // where a real bottom sheet appears.
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                    CarSelectionSheet(
                        CarSheetViewState(),
                        sheetState = sheetState,
                        { },
                    )
                }
            }
        }
    }
}

/**
 * Previews the loading branch, with the spinner and loading text and no list or retry button, in
 * both themes.
 */
@Preview("light")
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SheetLoadingPreview() {
    RegistrationBottomSheetTheme {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        Scaffold {
            Column(modifier = Modifier.padding(it)) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // isLoading = true is the only change from the default state, so this preview
                    // exercises the first branch of the sheet.
                    CarSelectionSheet(
                        CarSheetViewState(isLoading = true),
                        sheetState = sheetState,
                        { },
                    )
                }
            }
        }
    }
}
