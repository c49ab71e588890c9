/*
 * Renders the car-selection screen as a composable lambda run in a BoxWithConstraintsScope: a
 * scrollable column holding a header, three drop-down buttons for brand, type and version, a
 * clickable footer text and a next button. Every displayed value is read from viewState, and user
 * actions leave only through onAction. Each drop-down's click handler is built from onAction, this
 * class's CoroutineScope and the ModalBottomSheetState. The buttons unlock in order: type needs a
 * brand, version needs a brand and a type, and next needs a selected car.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.bodyTinyRegular

/**
 * Implements the composable function type directly so an instance can be passed as box content.
 * The constructor's scope is a CoroutineScope, not the BoxWithConstraintsScope given to invoke, so
 * the calls below reach it through this@CarSelectionScreenBoxContent.
 */
@OptIn(ExperimentalMaterialApi::class)
private class CarSelectionScreenBoxContent(
    private val header: @Composable () -> Unit,
    private val viewState: CarSelectionViewState,
    private val onAction: (CarSelectionAction) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        // heightIn(min = maxHeight) makes the column at least as tall as the box, which gives the
        // weighted spacer below room to fill. verticalScroll still lets taller content grow past
        // that height and scroll.
        Column(
            modifier = Modifier.heightIn(min = maxHeight).fillMaxWidth().statusBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            header()

            DropDownButton(
                modifier = Modifier.defaultContentConstraints(),
                preComposeText = "Selecteer eerst je merk...",
                postComposeText = "Merk",
                selectedText = viewState.selectedBrand,
                enabled = true,
                click = selectBrandAction(onAction, this@CarSelectionScreenBoxContent.scope, sheetState),
            )
            Spacer(Modifier.height(8.dp))
            // Stays disabled until a brand is chosen, because selectedBrand must be non-null.
            DropDownButton(
                modifier = Modifier.defaultContentConstraints(),
                preComposeText = "Selecteer het type...",
                postComposeText = "Type",
                selectedText = viewState.selectedModel,
                enabled = viewState.selectedBrand != null,
                click = selectModelAction(onAction, this@CarSelectionScreenBoxContent.scope, sheetState),
            )
            Spacer(Modifier.height(8.dp))
            // Shows the selected car's version, so it displays null text until a car is picked. It
            // is enabled only when both brand and type are non-null.
            DropDownButton(
                modifier = Modifier.defaultContentConstraints(),
                preComposeText = "Selecteer de uitvoering...",
                postComposeText = "Uitvoering",
                selectedText = viewState.selectedCar?.version,
                enabled = viewState.selectedBrand != null && viewState.selectedModel != null,
                click = selectVersionAction(onAction, this@CarSelectionScreenBoxContent.scope, sheetState),
            )
            Spacer(Modifier.height(16.dp))

            val annotatedString = carSelectionScreenFooterText()
            // remember(onAction) keeps one footer click handler across recompositions and builds a
            // new one only when onAction changes. The next-button handler below is rebuilt on
            // every recomposition, so it always captures the current viewState.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodyTinyRegular
                    .copy(color = MaterialTheme.colors.secondary),
                onClick = remember(onAction) { CarSelectionFooterClick(onAction = onAction) },
            )
            Spacer(Modifier.height(16.dp))
            // Pushes the button to the bottom when the content is shorter than the screen
            Spacer(Modifier.weight(1f))

            // Enabled only once selectedCar is non-null. The empty trailing lambda adds no extra
            // button content.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints().navigationBarsPadding().padding(bottom = 32.dp),
                onClick = CarSelectionNextClick(viewState, onAction),
                text = "Volgende",
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
                enabled = viewState.selectedCar != null,
            ) {}
        }
    }
}
