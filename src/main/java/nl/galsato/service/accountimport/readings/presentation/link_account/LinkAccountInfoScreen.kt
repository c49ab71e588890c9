/*
 * Shows the information screen that comes before linking an account for import, plus previews that
 * render it on several devices, orientations and themes. LinkAccountInfoScreen keeps no state of
 * its own. Every interaction is passed up through the single onAction callback as a
 * LinkAccountUIAction: the back arrow sends Finish, a tap on the highlighted link sends
 * ToConditions, and the bottom button sends ToLinkAccount. The previews pass an empty lambda, so
 * taps there have no effect.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.utils.highlightText

/**
 * Portrait previews across four device sizes; the third keeps the Pixel 4 frame but raises density
 * to 720 dpi to test the layout at a high scale.
 */
@Preview(name = "nl.galsato.components.preview.mobile-normal-previewmobile")
@Preview(name = "nl.galsato.components.preview.mobile-small-preview", device = Devices.PIXEL_3)
@Preview(name = "nl.galsato.components.preview.mobile-big-preview", device = Devices.PIXEL_4 + ",spec:dpi=720")
@Preview(name = "nl.galsato.components.preview.tablet-preview", device = Devices.TABLET)
@Composable
fun LinkAccountInfoPreview() {
    GALSATOTheme {
        LinkAccountInfoScreen {}
    }
}

/**
 * Landscape variants, where the limited height tests how the weighted spacer shrinks before the
 * button.
 */
@Preview(name = "nl.galsato.components.preview.landscape", device = Devices.PIXEL_3 + ",orientation=landscape")
@Preview(name = "nl.galsato.components.preview.tablet-landscape-preview", device = Devices.TABLET + ",orientation=landscape")
@Composable
fun LinkAccountInfoLandscapePreview() {
    GALSATOTheme {
        LinkAccountInfoScreen {}
    }
}

/**
 * Renders on the default preview device, once on a white background and once in night mode, both
 * with English strings.
 */
@Preview(name = "nl.galsato.components.preview.white", showBackground = true, backgroundColor = 0xFFFFFFFF, locale = "en")
@Preview(name = "nl.galsato.components.preview.dark", showBackground = true, backgroundColor = 0x00000000, uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en")
@Composable
fun LinkAccountInfoTabletPreview() {
    GALSATOTheme {
        LinkAccountInfoScreen {}
    }
}

@Composable
fun LinkAccountInfoScreen(onAction: (LinkAccountUIAction) -> Unit) {
    Surface(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is left empty, so the bar only provides the back navigation that ends the
            // flow.
            GALSATOTopAppBar(
                onBack = { onAction(LinkAccountUIAction.Finish) },
                title = "",
            )

            Spacer(modifier = Modifier.height(30.dp))

            // The background is applied before the padding, so the tinted circle fills the full 96
            // dp while the drawable is inset 24 dp on each side, leaving it 48 dp wide.
            Image(
                painter = painterResource(id = R.drawable.ic_document_with_charts_green),
                contentDescription = stringResource(R.string.service_account_import_info_title),
                modifier = Modifier
                    .size(96.dp)
                    .background(Gradients.powerGradient, CircleShape, 0.12f)
                    .padding(24.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.service_account_import_info_title),
                modifier = Modifier.defaultContentConstraints(),
                textAlign = TextAlign.Center,
                style = TextStyle.title24,
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Both strings are read separately so the link phrase can be located inside the full
            // paragraph when the annotated text is built.
            val text: String = stringResource(R.string.service_account_import_info_text)
            val linkText: String = stringResource(R.string.service_account_import_info_text_link)

            // The full paragraph is appended first, then highlightText is given the same text and
            // the link phrase to mark within what was just appended.
            val annotatedText: AnnotatedString = buildAnnotatedString {
                append(text)
                highlightText(text, linkText)
            }

            // The callback receives the character offset of the tap; the lookup only finds
            // annotations tagged with linkText that cover that offset, so taps on plain text do
            // nothing.
            ClickableText(
                text = annotatedText,
                modifier = Modifier
                    .padding(horizontal = 32.dp),
                style = TextStyle.bodyLargeRegular.copy(textAlign = TextAlign.Center),
                onClick = { offset ->
                    // Only taps on the highlighted link open the conditions
                    val link = annotatedText.getStringAnnotations(linkText,offset, offset).firstOrNull()
                    if (link != null) {
                        onAction(LinkAccountUIAction.ToConditions)
                    }
                }
            )

            // Takes whatever height is left in the column, which pushes the button to the bottom
            // of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // The weighted spacer can shrink to zero on short screens, so this fixed spacer keeps
            // at least 16 dp above the button.
            Spacer(modifier = Modifier.height(16.dp))

            GALSATOButton(
                onClick = {
                    onAction(LinkAccountUIAction.ToLinkAccount)
                },
                text = stringResource(R.string.service_account_import_info_button),
                modifier = Modifier.defaultContentConstraints(),
                colors = GALSATOOnSurfaceButtonColors(),
            ) {
                // The arrow icon reuses the button label as its description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = stringResource(id = R.string.service_account_import_info_button),
                )
            }

            // Keeps the button 24 dp above the bottom inset.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
