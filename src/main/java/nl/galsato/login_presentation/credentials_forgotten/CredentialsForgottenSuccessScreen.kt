/*
 * Shows a success page for the credentials-forgotten flow: an icon, the given title and
 * description, and a button that calls onNext. The content sits in a vertically scrolling column
 * that is at most 512dp wide and centered at the top of a full-screen snow background. The column
 * is stretched to at least the screen height, so a weighted spacer can push the button to the
 * bottom when the content fits. The preview renders the screen inside GALSATOTheme with sample
 * text.
 */
package nl.galsato.login_presentation.credentials_forgotten

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.login_presentation.R

@Composable
fun CredentialsForgottenSuccessScreen(
    title: String,
    description: String,
    onNext: () -> Unit,
) {
    // BoxWithConstraints supplies maxHeight, which the column below uses as its minimum height.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow),
        contentAlignment = Alignment.TopCenter
    ) {
        // heightIn(min = maxHeight) comes before verticalScroll so that the column is at least as
        // tall as the viewport, which gives the weighted spacer room to grow. When the content is
        // taller than the viewport, the column scrolls instead. The system bar insets are padded
        // inside the 512dp width cap.
        Column(
            modifier = Modifier
                .heightIn(min = maxHeight)
                .widthIn(max = 512.dp)
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(90.dp))

            // The gradient fills a circle at 16% alpha. The padding then insets the drawable
            // inside the 96dp box: 24dp on each side leaves it 48dp wide, and it sits 10dp down
            // from the top.
            Image(
                modifier = Modifier
                    .size(96.dp)
                    .background(Gradients.powerGradient, CircleShape, 0.16f)
                    .padding(horizontal = 24.dp)
                    .padding(top = 10.dp),
                painter = painterResource(id = R.drawable.ic_success),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title,
                style = TextStyle.title24,
                color = Color.night,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = description,
                color = Color.gunMetal,
                style = TextStyle.bodyLargeRegular,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // This spacer takes whatever height is left after the fixed items, which pushes the
            // button toward the bottom of the screen. It shrinks to nothing when the content
            // already fills the column.
            Spacer(modifier = Modifier.weight(1f))

            GALSATOButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onNext,
                text = stringResource(id = R.string.credentials_forgotten_success_button),
                colors = GALSATOOnSurfaceButtonColors(),
            ) {
                // The icon reuses the button's label string as its content description.
                Icon(
                    painterResource(R.drawable.ic_arrow_right),
                    stringResource(R.string.credentials_forgotten_success_button),
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CredentialsForgottenSuccessScreenPreview() {
    GALSATOTheme {
        // The title replaces real newlines with a literal backslash-n. The description does the
        // reverse, replacing each literal backslash-n with two real newlines, which leaves a blank
        // line between its two sentences.
        CredentialsForgottenSuccessScreen(
            title = "Al2 heel leuk\ntypefouten zijn niet erg"
                .replace("\n", "\\n"), description = ("Je bent uitgelogd ter bescherming van jouw gegevens.\\nLog hieronder opnieuw in om alsnog toegang tot de KEC KPC te krijgen.")
                .replace("\\n", "\n\n"),
            onNext = { },
        )
    }
}
