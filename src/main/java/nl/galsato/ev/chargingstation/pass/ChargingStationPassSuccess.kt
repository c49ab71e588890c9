/*
 * Renders a full-screen result screen inside the decorated screen, with a centred title, a message
 * chosen by the failed flag, a flexible spacer and a close button near the bottom. Only the
 * failure message contains a tagged phone-number span. Taps on the message text are checked
 * against that tag, and only a hit is forwarded to onPhone. onClose is passed straight to the
 * button. The three previews render the success variant under the app theme.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.decorated_screen.GALSATODecoratedScreen
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.ev.EVModule
import nl.galsato.ev.R

/**
 * Fullscreen message shown after an ev charging station pass request, or when that request failed
 */
@Composable
fun ChargingStationPassSuccessScreen(
    onClose: () -> Unit,
    onPhone: () -> Unit,
    failed: Boolean = false,
) {
    GALSATODecoratedScreen(
        verticalImage = painterResource(R.drawable.bg_ev_quote_success),
        imageContentDescription = "Bedankt voor je aanvraag",
    ) {
        // The title text is the same in both variants. widthIn caps the stretched width so the
        // text stays narrow on wide screens such as tablets.
        Text(
            text = "Bedankt voor je aanvraag",
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .widthIn(max = EVModule.maxWidth),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle.title24,
        )
        // The text is built once and reused across recompositions, so the annotation lookup in
        // onClick reads the same text that is displayed.
        val message = remember {
            buildAnnotatedString {
                if (failed) {

                    append(
                        "Helaas. " +
                                "Jouw aanvraag voor de laadpas is niet gelukt. " +
                                "Wil je hem toch aanvragen? " +
                                "Neem contact op met onze klantenservice via "
                    )
                    // Only the text between pushStringAnnotation and pop, the displayed number,
                    // carries the "phone" tag. The sentence before it and the closing period are
                    // untagged, so taps on them do nothing.
                    pushStringAnnotation("phone", "tel:0201234567")
                    append("020 123 45 67")
                    pop()
                    append(".")
                } else {
                    append(
                        "Fijn dat je openbaar wilt gaan laden met de Voltia-laadpas. " +
                                "We gaan direct voor je aan de slag, zodat jij straks met een gerust gevoel op weg kunt."
                    )
                }
            }
        }

        // ClickableText passes the character offset of each tap to onClick. An offset outside any
        // tagged span finds no annotation.
        ClickableText(
            text = message,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .widthIn(max = EVModule.maxWidth)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            style = TextStyle.bodyLargeRegular.copy(color = MaterialTheme.colors.onPrimary, textAlign = TextAlign.Center),
            onClick = { offset ->
                val tag = message.getStringAnnotations("phone", start = offset, end = offset).firstOrNull()
                if (tag != null) {
                    // Querying the range offset..offset returns the annotations that cover that
                    // one character. A tap on a digit of the number yields a match, but the
                    // annotation's tel value is not handed to onPhone.
                    onPhone()
                }
            }
        )

        // weight and align need the content lambda to have a column scope. This spacer takes the
        // leftover height, which pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The theme colours are swapped here, with an onPrimary background and primary text, so
        // the button stands out against content drawn in onPrimary.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .widthIn(max = EVModule.maxWidth)
                .align(Alignment.CenterHorizontally),
            onClick = onClose,
            text = "Sluiten",
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.onPrimary,
                contentColor = MaterialTheme.colors.primary,
            )
        )
    }
}

/**
 * Each preview passes no-op callbacks and leaves failed false, so only the success message is
 * shown. The three previews differ only in name.
 */
@Preview(name = "Phone")
@Composable
fun PreviewPhone() {
    GALSATOTheme {
        ChargingStationPassSuccessScreen({}, {})
    }
}

@Preview(name = "Phone Landscape")
@Composable
fun PreviewPhoneLandscape() {
    GALSATOTheme {
        ChargingStationPassSuccessScreen({}, {})
    }
}

@Preview(name = "Tablet")
@Composable
fun PreviewTablet() {
    GALSATOTheme {
        ChargingStationPassSuccessScreen({}, {})
    }
}
