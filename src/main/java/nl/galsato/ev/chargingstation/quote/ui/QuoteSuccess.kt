/*
 * Shows the confirmation screen after a charging-station quote request: a decorated background
 * image, a centered title, a message body and a close button. The body text is built once as an
 * annotated string. On failure it carries a tagged phone-number span; on success it is plain text.
 * A tap on the body resolves to a character offset, which is checked against that tag before the
 * phone callback runs, while the close button calls the close callback directly. The preview
 * functions render the screen in its default success state inside the app theme.
 */
package nl.galsato.ev.chargingstation.quote.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.decorated_screen.GALSATODecoratedScreen
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24
import nl.galsato.ev.EVModule
import nl.galsato.ev.R

/**
 * The screen keeps no state of its own, so closing and dialing are left to the caller through
 * onClose and onPhone. The failed flag picks which message body is shown and defaults to the
 * success text.
 */
@Composable
fun QuoteRequested(
    onClose: () -> Unit,
    onPhone: () -> Unit,
    failed: Boolean = false,
) {
    GALSATODecoratedScreen(
        verticalImage = painterResource(R.drawable.bg_ev_quote_success),
        imageContentDescription = "Bedankt voor je aanvraag",
        content = {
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

            val str = remember {
                // Building the text inside remember keeps the same AnnotatedString instance across
                // recompositions, which also lets the remembered onClick lambda below stay
                // unchanged while str is the same.
                buildAnnotatedString {
                    if (failed) {
                        append("Helaas. Jouw aanvraag voor de laadpaal is niet gelukt. Wil je hem toch aanvragen? Neem contact op met onze klantenservice via ")
                        // The annotation covers only the text appended before pop(), so its range
                        // is exactly the displayed number and the closing period falls outside it.
                        pushStringAnnotation(tag = "phone", annotation = "tel:0201234567")
                        append("020 123 45 67")
                        pop()
                        append(".")
                    } else {
                        append("Onze partner 50five neemt zo snel mogelijk contact met je op voor persoonlijk advies en een offerte op maat.")
                    }
                }
            }

            val style = TextStyle.bodyLargeRegular.copy(color = MaterialTheme.colors.onPrimary, textAlign = TextAlign.Center)
            ClickableText(
                text = str,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .widthIn(max = EVModule.maxWidth)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                style = style,
                // Only taps on the annotated phone number trigger onPhone
                onClick = remember(str, onPhone) {
                    { offset ->
                        str.getStringAnnotations("phone", offset, offset).firstOrNull()?.let {
                            // With start and end both set to the tapped offset,
                            // getStringAnnotations returns the annotations whose range covers that
                            // character. A tap anywhere else, or anywhere in the success text,
                            // which has no annotation, gives an empty list and does nothing. The
                            // annotation value itself is not passed to onPhone.
                            onPhone()
                        }
                    }
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            val colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.onPrimary,
                contentColor = MaterialTheme.colors.primary
            )

            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .widthIn(max = EVModule.maxWidth)
                    .align(Alignment.CenterHorizontally),
                onClick = onClose,
                text = "Sluiten",
                colors = colors
            )
        }
    )
}

/**
 * Each preview passes no-op callbacks and leaves failed at false, so only the success text is
 * rendered.
 */
@Preview
@Composable
internal fun PreviewPhone() {
    GALSATOTheme {
        QuoteRequested({}, {})
    }
}

@Preview
@Composable
internal fun PreviewPhoneLandscape() {
    GALSATOTheme {
        QuoteRequested({}, {})
    }
}

@Preview
@Composable
internal fun PreviewTablet() {
    GALSATOTheme {
        QuoteRequested({}, {})
    }
}
