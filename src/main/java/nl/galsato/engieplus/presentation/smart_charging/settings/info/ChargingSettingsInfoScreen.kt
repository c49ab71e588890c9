/*
 * Draws a modal scaffold with a fixed Dutch title and four titled paragraphs about charging
 * settings, followed by a closing spacer. The back action comes from the caller and passes
 * unchanged to the scaffold. A private helper draws each paragraph as spacing, a heading and body
 * text, all in gunMetal colour. No state is kept, so the same text shows each time.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title14

/**
 * All text is hard-coded, and the only input is the back callback.
 */
@Composable
fun ChargingSettingsInfoScreen(
    onBack: () -> Unit
) {
    GALSATOModalScaffoldV2(
        title = "Hoe beheer ik mijn laadsessies",
        onBackClicked = onBack
    ) {
        InfoParagraph(
            title = "Laaddoel",
            text = "Kies hoe ver je auto opgeladen moet zijn na de laadsessie."
        )
        InfoParagraph(
            title = "Tijdstip",
            text = "Kies hoe laat je auto opgeladen moet zijn. Binnen die tijd laden we op de momenten dat de vraag naar energie het laagst is."
        )
        InfoParagraph(
            title = "Direct laden",
            text = "Kies tot welk percentage je auto zo snel mogelijk opgeladen wordt, voordat Slim Laden begint."
        )
        InfoParagraph(
            title = "Laadmethode",
            text = "Met Slim Laden (standaard) volgt de laadsessie je laadschema. Met Volledig snel opladen laad je de huidige sessie meteen vol."
        )
        // Each paragraph adds space only above itself, so this spacer gives the last paragraph the
        // same 24.dp below it.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Emits four children straight into the caller's content slot with no wrapping container, so the
 * scaffold decides how they are arranged. The heading gets 24.dp above it and the body sits 8.dp
 * below the heading.
 */
@Composable
private fun InfoParagraph(title: String, text: String) {
    Spacer(modifier = Modifier.height(24.dp))
    // Both texts use defaultContentConstraints, so heading and body share the same layout
    // constraints.
    Text(text = title, modifier = Modifier.defaultContentConstraints(), style = TextStyle.title14, color = Color.gunMetal)
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = text, modifier = Modifier.defaultContentConstraints(), style = TextStyle.bodyLargeRegular, color = Color.gunMetal)
}
