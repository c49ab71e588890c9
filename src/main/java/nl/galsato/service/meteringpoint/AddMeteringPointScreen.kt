/*
 * Shows a modal screen explaining, in Dutch, when an extra connection has to be registered, with
 * the word "contact" styled as a link. The whole paragraph is one ClickableText, so a tap anywhere
 * in it calls onClick, not only a tap on the styled word. onBack is handed straight to the
 * scaffold's back action. Three previews render the screen with no-op callbacks at phone and
 * tablet sizes.
 */
package nl.galsato.service.meteringpoint

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular

@Composable
fun AddMeteringPointScreen(onClick: () -> Unit, onBack: () -> Unit) {
    GALSATOModalScaffoldV2(
        title = "Extra aansluiting toevoegen",
        onBackClicked = onBack,
        content = {
            ClickableText(
                modifier = Modifier
                .defaultContentConstraints()
                ,
                text = buildAnnotatedString {
                    // The spaces between sentences sit at the start or end of each append, so
                    // dropping one runs two words together.
                    append("Ga je vanuit een tweede locatie werken of een garagebox huren?")
                    append(" Of heb je al gas van GALSATO en wil je ook elektriciteit van ons ontvangen? ")
                    append("Dan moet je een extra aansluiting aanmelden.")
                    append(" Neem hiervoor ")

                    // The aqua underline covers only what is appended inside this block, and text
                    // after it goes back to the base style.
                    withStyle(
                        style = SpanStyle(
                            color = Color.aqua,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) { append("contact") }

                    append(" met ons op. We helpen je graag verder.")
                },
                style = TextStyle.bodyLargeRegular,
                onClick = { onClick() },
            )
        }
    )
}

@Preview(device = Devices.PHONE)
@Composable
fun AddMeteringPointScreenPreview() {
    GALSATOTheme {
        AddMeteringPointScreen(onClick = {}, onBack = {})
    }
}

/**
 * Uses the same phone device as the first preview, and only the name differs.
 */
@Preview(device = Devices.PHONE, name = "phone landscape")
@Composable
fun AddMeteringPointScreenLandscapePreview() {
    GALSATOTheme {
        AddMeteringPointScreen(onClick = {}, onBack = {})
    }
}

@Composable
@Preview(device = Devices.TABLET)
fun AddMeteringPointScreenTabletPreview() {
    GALSATOTheme {
        AddMeteringPointScreen(onClick = {}, onBack = {})
    }
}
