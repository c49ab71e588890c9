/*
 * Shows the failure screen of the credentials-forgotten flow: a tinted warning icon, a title, an
 * explanatory text and a button that calls the caller's onNext. The content sits in a centred
 * column inside BoxWithConstraints, which supplies the available height. That height lets the
 * column fill the screen and push the button down, while still scrolling when content runs longer.
 * A preview wraps the screen in the app theme with a no-op callback.
 */
package nl.galsato.login_presentation.credentials_forgotten

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.ColorFilter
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
import nl.galsato.compose.ui.theme.warning
import nl.galsato.login_presentation.R

/**
 * Holds no state of its own; navigation is left entirely to onNext, which runs on each button
 * click.
 */
@Composable
fun CredentialsForgottenFailureScreen(
    onNext: () -> Unit
) {
    // BoxWithConstraints exposes maxHeight, which the column below reads as its minimum height.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow),
        contentAlignment = Alignment.TopCenter
    ) {
        // The minimum height survives verticalScroll, so the weighted spacer has a target to fill.
        // widthIn before fillMaxWidth caps the width, e.g. a 400dp screen gives 400dp and a 900dp
        // tablet gives 512dp.
        Column(
            modifier = Modifier
                .heightIn(min = maxHeight)
                .widthIn(max = 512.dp)
                .fillMaxWidth()
                .padding(16.dp)
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed top offset that lowers the icon below the top of the content.
            Spacer(Modifier.height(90.dp))
            // The icon is decorative, so contentDescription is null. The 96dp circle with 24dp
            // padding on each side leaves 48dp for the tinted glyph.
            Image(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .background(Gradients.bloodOrangeLight, shape = CircleShape)
                    .padding(24.dp),
                colorFilter = ColorFilter.tint(Color.warning)
            )

            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.credentials_forgotten_failure_title),
                color = Color.night,
                textAlign = TextAlign.Center,
                style = TextStyle.title24
            )

            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.credentials_forgotten_failure_text),
                color = Color.gunMetal,
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )

            // The 24dp spacer keeps a minimum gap above the button even when the weighted spacer
            // gets no room.
            Spacer(Modifier.height(24.dp))
            // Takes whatever height remains up to the column's minimum, pinning the button to the
            // bottom; when the text overflows it shrinks to zero and the page scrolls.
            Spacer(modifier = Modifier.weight(1f))
            GALSATOButton(
                onClick = onNext,
                text = stringResource(R.string.credentials_forgotten_failure_button),
                colors = GALSATOOnSurfaceButtonColors()
            ) {
                // The icon reuses the button label as its content description.
                Icon(
                    painterResource(R.drawable.ic_arrow_right),
                    stringResource(R.string.credentials_forgotten_failure_button),
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Preview-only entry point; onNext does nothing here.
 */
@Preview
@Composable
fun CredentialsForgottenFailureScreenPreview() {
    GALSATOTheme {
        CredentialsForgottenFailureScreen(
            onNext = {}
        )
    }
}
