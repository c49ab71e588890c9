/*
 * Renders a form that collects details about the user's current energy contract, with a modal
 * bottom sheet for picking the current supplier. The screen keeps no form state of its own. It
 * reads everything from uiState and reports each change by passing a modified copy to
 * updateUiState, so the caller owns the state. CurrentContractContent opens the sheet through a
 * callback, and picking an entry sets currentEnergySupplier and then hides the sheet. Saving and
 * leaving are handed to onSave and onBack, and two previews render the screen and the sheet on
 * their own.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOShapes
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.GALSATOTypography
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.login_presentation.R

@Composable
fun CurrentContractScreen(
    uiState: CurrentContractUiState,
    updateUiState: (CurrentContractUiState) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
) {
    // skipHalfExpanded = true makes the sheet go straight from hidden to fully expanded, with no
    // half-open stop. It starts hidden, so the form is what shows first.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )
    // show() and hide() are suspend functions and must run in a coroutine. This scope is tied to
    // the composable and is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The handler is only enabled while the sheet is visible, so a back press first closes the
    // sheet. While the sheet is hidden, back presses go to handlers further down the stack.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val modalBottomSheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetContent = {
            val colors = MaterialTheme.colors.copy(
                primary = Color.night,
                primaryVariant = Color.aqua,
                secondary = Color.ash,
                background = Color.lightGrey,
                onPrimary = Color.snow
            )

            MaterialTheme(
                colors = colors,
                typography = GALSATOTypography(),
                shapes = GALSATOShapes
            ) {
                // The sheet runs under its own MaterialTheme with overridden colors, and the list
                // content reads its header background and text color from that theme. On
                // selection, the chosen name is written into a copy of the current uiState, and
                // only then is the hide animation launched. The state update therefore does not
                // wait for the animation.
                EnergySupplierListBottomSheetContent(
                    energySupplierList = uiState.energySupplierList,
                    onSupplierSelected = {
                        updateUiState(uiState.copy(currentEnergySupplier = it))
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                )
            }
        },
        sheetShape = modalBottomSheetShape,
    ) {
        GALSATOModalScaffoldV2(
            title = "Informatie over huidig energiecontract",
            onBackClicked = onBack
        ) {
            Column(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Om je advies te geven over je energiecontract, hebben we nog wat aanvullende informatie nodig.",
                    color = Color.gunMetal,
                    style = TextStyle.bodyLargeRegular,
                )

                Spacer(Modifier.height(16.dp))

                // showSupplierList lets the content open the sheet without holding a reference to
                // the sheet state.
                CurrentContractContent(
                    uiState = uiState,
                    updateUiState = updateUiState,
                    showSupplierList = {
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                )

                // weight(1f) takes all remaining vertical space in the Column, which pushes the
                // save button toward the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // The loading indicator follows uiState.loading, so the caller must set and clear
                // that flag around the save.
                GALSATOButton(
                    onClick = onSave,
                    text = "Opslaan",
                    colors = GALSATOOnSurfaceButtonColors(),
                    isLoading = uiState.loading,
                )

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}


/**
 * Shows a header followed by a scrolling list with one full-width button per name. Tapping a
 * button passes that exact string to onSupplierSelected. An empty list shows only the header, and
 * duplicate names produce separate rows that report the same value.
 */
@Composable
fun EnergySupplierListBottomSheetContent(
    energySupplierList: List<String>,
    onSupplierSelected: (String) -> Unit,
) {
    // widthIn caps the sheet width on wide screens. systemBarsPadding keeps the header and rows
    // clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Wat is je huidige leverancier?",
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = MaterialTheme.colors.secondary,
            style = TextStyle.title14
        )

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(energySupplierList) { energySupplier ->
                TextButton(
                    onClick = { onSupplierSelected(energySupplier) },
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    )
                ) {
                    Text(
                        text = energySupplier,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle.bodyLargeRegular
                    )
                }
            }
        }
    }
}

/**
 * Renders the full screen with a default CurrentContractUiState and no-op callbacks.
 */
@DevicesPreviews
@Composable
fun TariffsContentPreview() {
    GALSATOTheme {
        CurrentContractScreen(
            uiState = CurrentContractUiState(),
            updateUiState = {},
            onBack = {},
            onSave = {}
        )
    }
}

@DevicesPreviews
@Composable
fun EnergySupplierListPreview() {
    GALSATOTheme {
        // Renders the sheet content alone with four fixed supplier names, so the list layout can
        // be checked without opening the sheet.
        EnergySupplierListBottomSheetContent(
            energySupplierList = listOf("Leverancier A", "Leverancier B", "Leverancier C", "Leverancier D"),
            onSupplierSelected = {},
        )
    }
}
