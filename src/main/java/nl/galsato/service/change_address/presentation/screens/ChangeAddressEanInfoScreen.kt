/*
 * Renders a scrollable Dutch-language help screen about finding the right EAN number, with a
 * header whose back action calls the caller's onBack. The body is a single Text built from an
 * annotated string: one styled paragraph per bullet point, followed by an unstyled closing note.
 * Three preview functions render the same screen inside GALSATOTheme at the default, landscape and
 * tablet sizes.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOScreenHeader
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSecondaryBackground

@Composable
fun ChangeAddressEanInfoScreen(onBack: () -> Unit) {
    // The scroll modifier sits on the Surface, so the header scrolls together with the text
    // whenever the content is taller than the screen, as in the 411dp-high landscape preview.
    Surface(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GALSATOScreenHeader(
                onBackClicked = { onBack() },
                title = "Hoe vind ik het juiste EAN-nummer?",
            )

            // Keyless remember keeps these literal strings for the life of the composition, so
            // recomposition does not rebuild the list.
            val bulletPoints = remember {
                listOf(
                    "In de meterinformatie in eventuele communicatie van de nieuwe woning.",
                    "Door het af te lezen van de meter in de nieuwe woning.",
                    "Door contact op te nemen met de netbeheerder van de nieuwe woning.",
                )
            }

            // Indent wrapped lines so they align with the text after the bullet
            val bulletParagraphStyle = remember {
                // Alignment.Top places any extra line height below each line's text, and Trim.None
                // keeps that spacing on the first and last lines of each bullet paragraph too.
                ParagraphStyle(
                    textIndent = TextIndent(restLine = 16.sp),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.None,
                    ),
                )
            }

            val bulletListText = remember {
                buildAnnotatedString {
                    for (bullet in bulletPoints) {
                        // Each withStyle call with a ParagraphStyle opens its own paragraph, so
                        // every bullet starts on a new line without an appended newline.
                        withStyle(bulletParagraphStyle) {
                            append("\u2022")
                            append("\t\t")
                            append(bullet)
                        }
                    }

                    // The closing note follows the last styled paragraph, and this newline at its
                    // start sets it apart from the bullets.
                    append("\n")
                    append("Helaas kunnen wij niet helpen met het selecteren van de juiste code, omdat de netbeheerder wel met ons mag delen welke aansluitingen aanwezig zijn, maar niet welke specifiek voor jou geldt.")
                }
            }

            // Using one Text means the bullets and the note share one color and text style, with
            // the paragraph styles applied only to the bullet ranges.
            Text(
                text = bulletListText,
                modifier = Modifier.defaultContentConstraints(),
                color = MaterialTheme.colors.onSecondaryBackground,
                style = TextStyle.bodyLargeRegular,
            )
        }
    }
}

/**
 * Previews wrap the screen in GALSATOTheme so that theme colors such as onSecondaryBackground
 * resolve; onBack is a no-op here.
 */
@Preview
@Composable
fun ChangeAdressEanInfoPreview() {
    GALSATOTheme {
        ChangeAddressEanInfoScreen(
            onBack = {}
        )
    }
}

@Preview(
    name = "Landscape",
    device = "spec:width=800dp,height=411dp",
)
@Composable
fun ChangeAdressEanInfoLandscapePreview() {
    GALSATOTheme {
        ChangeAddressEanInfoScreen(
            onBack = {}
        )
    }
}

@Preview(
    name = "Tablet",
    device = "spec:width=1280dp,height=800dp,dpi=240",
)
@Composable
fun ChangeAdressEanInfoTabletPreview() {
    GALSATOTheme {
        ChangeAddressEanInfoScreen(
            onBack = {}
        )
    }
}
