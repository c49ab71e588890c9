/*
 * Two full-screen result pages, one for success and one for failure, each stack an icon in a
 * tinted circle, a centred title, a body text and an action button at the bottom. Both keep no
 * state: the caller supplies the texts and callbacks. The failure page also passes a loading flag
 * to its button and, when given a cancel callback, lays a cancel link over the top-end corner.
 * Preview functions render each page on several devices and locales.
 */
package nl.galsato.compose.result

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.R
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.title24

/**
 * onButton is the last parameter, so callers can pass it as a trailing lambda, as the previews do.
 * The icon can be swapped through a drawable resource id. The button label falls back to "Sluiten"
 * when none is given.
 */
@Composable
fun GALSATOSimpleResultSuccessScreen(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    buttonText: String = "Sluiten",
    @DrawableRes icon: Int = R.drawable.ic_checkmark_green_with_shadow,
    onButton: () -> Unit,
) {
    // The caller's modifier is applied only to the Surface, so any size or padding passed in wraps
    // the whole page rather than the column inside it.
    Surface(modifier) {
        // systemBarsPadding comes before verticalScroll, so the insets stay fixed and only the
        // content inside them scrolls; a long body text stays reachable on short screens.
        Column(
            Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(80.dp))
            // The title doubles as the image's contentDescription, so accessibility services read
            // the heading for the icon. background comes before padding, so the tinted circle
            // fills the full 96dp while the drawable is inset to 96 - 2*24 = 48dp.
            Image(
                painter = painterResource(icon),
                contentDescription = title,
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        Gradients.powerGradient,
                        shape = CircleShape,
                        alpha = 0.12f
                    )
                    .padding(24.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = title,
                modifier = Modifier.defaultContentConstraints(),
                textAlign = TextAlign.Center,
                style = TextStyle.title24,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // widthIn caps the width at the constraintWidthMax dimension and fillMaxWidth then
            // takes all of it. On a 360dp-wide screen, if the cap is larger, the text box is 360dp
            // and 296dp remain for text after 32dp on each side. On wider screens the box stops at
            // the cap.
            Text(
                text = text,
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )
            Spacer(modifier = Modifier.weight(1f))

            // Arguments are passed by position up to the colors, with text named in between, so
            // text must stay GALSATOButton's third parameter and the colors its fourth, or this
            // call stops compiling.
            GALSATOButton(
                Modifier.defaultContentConstraints(),
                onButton,
                text = buttonText,
                GALSATOOnSurfaceButtonColors(),
                endIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = buttonText
                    )
                }
            )

            // Fixed gap that keeps the button clear of the bottom edge, inside the system bar
            // inset.
            Spacer(modifier = Modifier.height(24.dp))

        }
    }
}

/**
 * The icon and its tint are fixed here, unlike the success page. A null onCancel, the default,
 * leaves out the cancel link entirely. isLoading only reaches the button, so the rest of the page
 * stays as it is while loading.
 */
@Composable
fun GALSATOSimpleResultFailureScreen(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    buttonText: String = "Sluiten",
    isLoading: Boolean = false,
    onCancel: (() -> Unit)? = null,
    onButton: () -> Unit,
) {
    Surface(modifier) {
        // Without verticalScroll this column is bounded by the screen height. The weighted spacer
        // below therefore has real leftover space to fill, but a body text too long for the screen
        // cannot be scrolled.
        Column(
            Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(80.dp))
            Image(
                painter = painterResource(R.drawable.ic_exclamation_mark_in_circle_red),
                contentDescription = title,
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        Gradients.bloodOrange,
                        shape = CircleShape,
                        alpha = 0.12f
                    )
                    .padding(24.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = title,
                modifier = Modifier.defaultContentConstraints(),
                textAlign = TextAlign.Center,
                style = TextStyle.title24,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )
            // Takes all the height left after the fixed-size items, pushing the button down to the
            // bottom of the inset area whatever the text length.
            Spacer(modifier = Modifier.weight(1f))

            // The arguments here are mixed positional and named, like the success button, so
            // reordering GALSATOButton's parameters breaks this call too. isLoading is forwarded so
            // the button can show a loading state.
            GALSATOButton(
                Modifier.defaultContentConstraints(),
                onButton,
                text = buttonText,
                GALSATOOnSurfaceButtonColors(),
                endIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = buttonText
                    )
                },
                isLoading = isLoading,
            )

            Spacer(modifier = Modifier.height(24.dp))

        }
        // Cancel action in the top-end corner, only shown when a cancel handler is given
        onCancel?.let { onCancelFinal ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .systemBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box is the Surface's second child, so it sits over the column and is drawn
                // on top of it. align(TopEnd) overrides the Box's TopStart alignment for this
                // text. Because padding comes before clickable, the 12dp margin is outside the
                // clickable area and only the text itself reacts to taps.
                Text(
                    "Annuleren",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp)
                        .clickable { onCancelFinal() },
                    color = MaterialTheme.colors.primary,
                    style = TextStyle.bodySmallThin
                )
            }
        }
    }
}

/**
 * Each preview annotation renders a separate frame: the default locale, English and an automotive
 * screen. The empty trailing lambda fills onButton, so the button does nothing in previews.
 */
@Composable
@Preview
@Preview(locale = "en")
@Preview(device = Devices.AUTOMOTIVE_1024p)
fun SuccessPreview() {
    GALSATOTheme(content = {
        GALSATOSimpleResultSuccessScreen(
            title = "Bedankt!",
            text = "De mutatie van uw e-mail adres kan mits alle gegevens correct zijn ingevuld, tot maximaal 24 uur in beslag nemen voordat het in Mijn GALSATO tot uitvoering komt."
        ) {

        }
    })
}

/**
 * Both the default and English locale are rendered on the automotive 1024p device, for checking
 * how the column and the width cap behave on a wide screen.
 */
@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p)
@Preview(locale = "en", device = Devices.AUTOMOTIVE_1024p)
fun SuccessLandscapePreview() {
    GALSATOTheme(content = {
        GALSATOSimpleResultSuccessScreen(
            title = "Bedankt!",
            text = "De mutatie van uw e-mail adres kan mits alle gegevens correct zijn ingevuld, tot maximaal 24 uur in beslag nemen voordat het in Mijn GALSATO tot uitvoering komt."
        ) {

        }
    })
}

/**
 * Renders the success page on the TV 720p device in the default and English locales.
 */
@Composable
@Preview(device = Devices.TV_720p)
@Preview(locale = "en", device = Devices.TV_720p)
fun SuccessTabletPreview() {
    GALSATOTheme(content = {
        GALSATOSimpleResultSuccessScreen(
            title = "Bedankt!",
            text = "De mutatie van uw e-mail adres kan mits alle gegevens correct zijn ingevuld, tot maximaal 24 uur in beslag nemen voordat het in Mijn GALSATO tot uitvoering komt."
        ) {

        }
    })
}

/**
 * Uses the default button label and no cancel callback, so these frames show the failure page
 * without the cancel link and with the button not loading.
 */
@Composable
@Preview
@Preview(locale = "en")
@Preview(device = Devices.AUTOMOTIVE_1024p)
fun FailurePreview() {
    GALSATOTheme(content = {
        GALSATOSimpleResultFailureScreen(
            title = "Uw e-mail adres is niet bekend",
            text = "Er heeft zich een onbekende fout voorgedaan. Probeer het per omgaande nog eens. Krijgt u nog steeds een foutmelding? Neem dan contact met ons op."
        ) {

        }
    })
}

/**
 * Same failure content on the automotive 1024p device in two locales, again without the cancel
 * link.
 */
@Composable
@Preview(device = Devices.AUTOMOTIVE_1024p)
@Preview(locale = "en", device = Devices.AUTOMOTIVE_1024p)
fun FailureLandscapePreview() {
    GALSATOTheme(content = {
        GALSATOSimpleResultFailureScreen(
            title = "Uw e-mail adres is niet bekend",
            text = "Er heeft zich een onbekende fout voorgedaan. Probeer het per omgaande nog eens. Krijgt u nog steeds een foutmelding? Neem dan contact met ons op."
        ) {

        }
    })
}

@Composable
@Preview(device = Devices.TV_720p)
@Preview(locale = "en", device = Devices.TV_720p)
fun FailureTabletPreview() {
    // This is the only preview that passes onCancel, so it is the only one showing the cancel link
    // in the top-end corner. Its button label is overridden, so the button and the link read the
    // same text.
    GALSATOTheme(content = {
        GALSATOSimpleResultFailureScreen(
            buttonText = "Annuleren",
            title = "Uw e-mail adres is niet bekend",
            text = "Er heeft zich een onbekende fout voorgedaan. Probeer het per omgaande nog eens. Krijgt u nog steeds een foutmelding? Neem dan contact met ons op.",
            onCancel = {

            }
        ) {

        }
    })
}
