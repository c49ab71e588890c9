/*
 * Shows a full-screen verification failure message: a warning icon, a title, an explanatory text
 * and two actions, each reported through a caller-supplied callback. BoxWithConstraints supplies
 * the available height. The inner Column is given at least that height, so a weighted spacer can
 * push both buttons to the bottom on tall screens. On short screens the column scrolls instead. A
 * preview renders the screen inside the app theme with empty callbacks.
 */
package nl.galsato.login_presentation.prospect.verification.ui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.warning
import nl.galsato.login_presentation.R

/**
 * The title and text have defaults, but the callers must always pass both callbacks; the screen
 * keeps no state of its own apart from the scroll position.
 */
@Composable
fun VerificationFailureScreen(
    title: String = "Oeps, er is iets fout gegaan",
    text: String = "Helaas is door een onbekende fout de verificatie niet gelukt. Je kunt het opnieuw " +
            "proberen.",
    onRetry: () -> Unit,
    onTryAgainLater: () -> Unit
) {
    // BoxWithConstraints is used so the Column below can read maxHeight, the full height this
    // screen is given.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow),
        contentAlignment = Alignment.TopCenter
    ) {
        // heightIn(min = maxHeight) sits before verticalScroll so the scrolled content is still at
        // least one screen tall; without it the weighted spacer would have no spare height to
        // fill. The width is capped at 512dp and centred by the box, which keeps tablets from
        // stretching the content.
        Column(
            modifier = Modifier
                .heightIn(
                    min = maxHeight
                )
                .widthIn(max = 512.dp)
                .fillMaxWidth()
                .padding(16.dp)
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(90.dp))
            // The title doubles as the icon's content description, so accessibility services
            // announce the heading text for the warning image.
            Image(
                modifier = Modifier
                    .size(96.dp)
                    .background(Gradients.bloodOrangeLight, shape = CircleShape)
                    .padding(24.dp),
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = title,
                colorFilter = ColorFilter.tint(Color.warning)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = title,
                color = Color.night,
                style = TextStyle.title24,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                color = Color.gunMetal,
                style = TextStyle.bodyLargeRegular,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // The weight takes whatever height is left after the fixed items up to the column's
            // minimum height, which pins the buttons near the bottom; when content overflows there
            // is no leftover, so it adds nothing.
            Spacer(Modifier.weight(1f))
            // This is the primary action, drawn in aqua with a trailing arrow icon, and it only
            // forwards the click to onRetry.
            GALSATOButton(
                onClick = onRetry,
                text = "Opnieuw proberen",
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.aqua,
                    contentColor = Color.snow
                )
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Ga verder")
            }
            Spacer(Modifier.height(16.dp))
            // A secondary, text-only action with a pill shape (50 percent corners). Its click goes
            // straight to onTryAgainLater, so any leaving or closing of this screen is up to the
            // caller.
            TextButton(
                onClick = onTryAgainLater,
                modifier = Modifier
                    .applyDefaultSizeAndPadding(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors()
            ) {
                Text("Later opnieuw proberen")
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The preview must be wrapped in GALSATOTheme so that theme-provided styling resolves as it would
 * in the app.
 */
@Preview
@Composable
fun VerificationFailureScreenPreview() {
    GALSATOTheme {
        VerificationFailureScreen(
            onRetry = { },
            onTryAgainLater = { }
        )
    }
}
