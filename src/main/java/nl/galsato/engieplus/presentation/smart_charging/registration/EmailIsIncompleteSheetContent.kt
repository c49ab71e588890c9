/*
 * Shows a sheet telling the user their details are incomplete and that at least a valid email
 * address is needed. It offers one button that calls onShowEmailEditScreen. The content is a
 * centred column of icon, title, explanation and button, separated by fixed spacers. The
 * composable keeps no state of its own, so the caller decides what happens after the click. Three
 * previews render it with a no-op callback: one under the general app theme and two under the
 * registration sheet theme.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import androidx.compose.material.Icon
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.tools.defaultMaxWidth
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationBottomSheetTheme

@Composable
fun EmailIsIncompleteSheetContent(
    modifier: Modifier = Modifier,
    onShowEmailEditScreen: () -> Unit
) {
    // The caller's modifier is applied first. The width helper then caps the width before
    // fillMaxWidth stretches the surface. navigationBarsPadding keeps the bottom spacer and button
    // clear of the system navigation bar.
    Surface(
        modifier = modifier
            .defaultMaxWidth()
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            // Modifier order matters here. The box is sized to 96dp, then the circular gradient is
            // drawn at 12% alpha, and the 24dp padding is applied last. This leaves the drawable
            // 96 - 2 × 24 = 48dp inside the tinted circle. If padding came before background, the
            // circle would shrink instead.
            Image(
                painter = painterResource(R.drawable.ic_person_blood_orange),
                contentDescription = "Geen e-mailadres",
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        brush = Gradients.bloodOrange,
                        shape = CircleShape,
                        alpha = 0.12f,
                    )
                    .padding(24.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(Modifier.height(16.dp))
            Text(
                text = "Ontbrekende gegevens",
                style = TextStyle.title16,
            )

            Spacer(Modifier.height(8.dp))
            // This uses the same defaultContentConstraints as the button below, so the centred
            // text and the button share one width rule.
            Text(
                text = "Je gegevens zijn niet compleet. Vul minimaal een geldig e-mailadres in.",
                modifier = Modifier.defaultContentConstraints(),
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular,
            )

            Spacer(Modifier.height(24.dp))
            // The click callback is passed straight through. The trailing lambda adds an arrow
            // icon whose description repeats the button label for accessibility.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                onClick = onShowEmailEditScreen,
                text = "Gegevens aanvullen",
                colors = GALSATOOnSurfaceButtonColors()
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), "Gegevens aanvullen")
            }
            // This bottom gap matches the 24dp gap at the top, so the content stays vertically
            // balanced inside the sheet.
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun EmailIsIncompleteSheetPreview() = GALSATOTheme {
    EmailIsIncompleteSheetContent(onShowEmailEditScreen = {})
}

@Preview
@Composable
fun EmailIsIncompleteSheetLandscapePreview() = RegistrationBottomSheetTheme {
    EmailIsIncompleteSheetContent(onShowEmailEditScreen = {})
}

@Preview
@Composable
fun EmailIsIncompleteSheetTabletPreview() = RegistrationBottomSheetTheme {
    EmailIsIncompleteSheetContent(onShowEmailEditScreen = {})
}
