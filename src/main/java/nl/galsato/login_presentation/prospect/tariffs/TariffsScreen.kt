/*
 * Renders the tariffs-and-usage step of the prospect flow as a modal screen with an intro text,
 * the shared TariffsContent form and a save button. The screen keeps no state of its own. The
 * caller supplies TariffsUiState and gets edits back through updateViewState, so the form only
 * changes once the caller passes the new state back in.
 */
package nl.galsato.login_presentation.prospect.tariffs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal

/**
 * The caller computes isFormComplete; nothing here derives it from viewState. onNext is invoked
 * only by the save button.
 */
@Composable
fun TariffsScreen(
    viewState: TariffsUiState,
    updateViewState: (TariffsUiState) -> Unit,
    isFormComplete: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onOpenUsageWizard: () -> Unit,
) {
    // The scaffold's back action goes straight to onBack, with no check for unsaved edits.
    GALSATOModalScaffoldV2(
        title = "Tarieven en verbruik",
        onBackClicked = onBack,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .applyDefaultSizeAndPadding(),
                text = "Om je energiekosten zo goed mogelijk te berekenen, hebben we je verbruik en tarieven nodig.",
                color = Color.gunMetal,
                style = TextStyle.bodyLargeRegular
            )

            Spacer(modifier = Modifier.height(28.dp))

            // The state and update callback pass through unchanged, and onOpenUsageWizard lets the
            // form open a separate usage entry flow.
            TariffsContent(
                viewState = viewState,
                updateViewState = updateViewState,
                onOpenUsageWizard = onOpenUsageWizard
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The enabled and isLoading values come from separate sources: enabled from
            // isFormComplete, isLoading from viewState.loading. The caller therefore controls each
            // one on its own.
            GALSATOButton(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                text = "Opslaan",
                colors = GALSATOOnSurfaceButtonColors(),
                onClick = onNext,
                enabled = isFormComplete,
                isLoading = viewState.loading
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@DevicesPreviews
@Composable
internal fun TariffsContentPreview() {
    // The preview renders only the form, inside the theme so colours and text styles resolve.
    // updateViewState is a no-op, so edits in the preview never change the sample values.
    GALSATOTheme {
        // Sample fields are strings with comma decimals, matching the Dutch text; 3200 kWh split
        // 60 to 40 over normal and dal.
        TariffsContent(
            viewState = TariffsUiState(
                electricTariffPerKwhPeak = "0,26",
                electricTariffPerKwhNormal = "0,22",
                gasTariffPerM3 = "0,51",
                electricUsagePerYearPeak = "1920",
                electricUsagePerYearNormal = "1280",
                gasUsagePerYear = "1450",
                hasDoubleTariff = true,
                hasPower = true,
                hasGas = true
            ),
            updateViewState = {},
            onOpenUsageWizard = {}
        )
    }
}
