/*
 * Shows a static, Dutch-language explanation of smart charging on solar energy inside a modal
 * scaffold with a back action. The text says the charging schedule is built from an estimate that
 * combines the panels' peak power with weather forecasts. Three previews render the same screen in
 * portrait, landscape and tablet layouts.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal

/**
 * Holds no state of its own; onBack is handed straight to the scaffold's back handler, so the
 * caller decides what leaving the screen means.
 */
@Composable
fun SolarPanelInfoScreen(onBack: () -> Unit) {
    GALSATOModalScaffoldV2(
        title = "Hoe werkt Slim Laden op zonne-energie?",
        onBackClicked = onBack
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Both paragraphs sit in one Text, split by a blank line from the "\n\n"; the test tag
        // lets UI tests find this text without matching on its Dutch wording.
        Text(
            modifier = Modifier
                .defaultContentConstraints()
                .semantics { testTag = "solar_panel_info_text" },
            text = "Om slim te laden op zonne-energie maken we een inschatting van de hoeveelheid energie die jouw panelen produceren op bepaalde momenten. Deze inschatting maken wij door het piekvermogen van jouw panelen te combineren met gedetailleerde weersvoorspellingen. Op die manier schatten wij in hoeveel energie jouw panelen op dat moment produceren en passen wij het laadschema hierop aan.\n\n" +
                    "Dit stel je eenmalig in bij de instellingen van Slim Laden. Uitgangspunt blijft dat het laaddoel gehaald wordt, waar mogelijk met energie van jouw eigen zonnepanelen. Als dit niet lukt, zal je auto opladen met andere duurzame bronnen of als het rustig is op het stroomnet.",
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )
        // Adds 24dp below the text, compared with the 16dp above it.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Each preview wraps the screen in GALSATOTheme with a white background and font scale 1.0, and
 * passes a no-op onBack.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Portrait",
    fontScale = 1.0f,
)
@Composable
fun SolarInfoPreview() {
    GALSATOTheme {
        SolarPanelInfoScreen(
            onBack = {}
        )
    }
}

/**
 * Uses a Pixel 5 spec turned to landscape to check how the long text wraps on a wider, shorter
 * screen.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Landscape",
    fontScale = 1.0f,
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Composable
fun SolarInfoLandscapePreview() {
    GALSATOTheme {
        SolarPanelInfoScreen(
            onBack = {}
        )
    }
}

/**
 * Uses the tablet device preset.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Tablet",
    fontScale = 1.0f,
    device = Devices.TABLET
)
@Composable
fun SolarInfoTabletPreview() {
    GALSATOTheme {
        SolarPanelInfoScreen(
            onBack = {}
        )
    }
}
