/*
 * Shows the screen where a user asks for a verification code to be sent by post. The content
 * composable is stateless: it draws from a view state and reports actions through two callbacks,
 * continue and back. Its only use of the state is `isLoading`, which drives the continue button's
 * loading display. The layout is one scrollable gradient column: a back bar, an illustration, a
 * title and Dutch explanation text, then the continue button. The preview renders the screen
 * inside the theme with a default state and no-op callbacks.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnPrimaryButtonColors
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.R

@Composable
fun RequestVerificationViaLetterScreenContent(
    state: RequestVerificationLettingViewState,
    onRequestLetter: () -> Unit,
    onBack: () -> Unit,
) {
    // Vertical scrolling keeps the lower content and the button reachable when the screen is too
    // short to fit it all.
    Column(
        modifier = Modifier.fillMaxSize().background(Gradients.gradientAqua)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is empty and the bar is transparent so the gradient shows through. The snow
        // tint matches the text colour, and the back action goes straight to the caller's
        // `onBack`.
        GALSATOTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = "",
            backgroundColor = Color.Transparent,
            contentTint = Color.snow,
            onBack = onBack
        )

        // Status-bar inset padding is applied here too, on top of the top bar's own.
        VerificationLetterIcon(modifier = Modifier.statusBarsPadding().padding(top = 0.dp))
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Controleren via post",
            color = Color.snow,
            textAlign = TextAlign.Center,
            style = TextStyle.title24
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Om jouw adres te controleren, sturen we je een verificatiecode per post. Voer deze in om je account te activeren.",
            color = Color.snow,
            textAlign = TextAlign.Center,
            style = TextStyle.bodyLargeRegular
        )

        Spacer(modifier = Modifier.height(24.dp))
        // A weighted spacer that takes the remaining vertical space, so the continue button sits
        // below it.
        Spacer(modifier = Modifier.weight(1f))

        // Tapping forwards straight to `onRequestLetter`. `state.isLoading` is passed through so
        // the button can show it is busy. Navigation-bar padding keeps the button clear of the
        // system navigation bar.
        GALSATOButton(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .navigationBarsPadding(),
            colors = GALSATOOnPrimaryButtonColors(),
            onClick = onRequestLetter,
            text = "Ga verder",
            isLoading = state.isLoading
        ) {
            // A trailing arrow icon in the button's content slot. Its `contentDescription` gives
            // screen readers the action's meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "Stuur verificatiecode per post",
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

    }
}

/**
 * Draws the letter illustration centred in a fixed 232 dp square. The 24 dp start padding shifts
 * the image right inside that square. The image is decorative, so `contentDescription` is null.
 */
@Composable
private fun VerificationLetterIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(232.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.padding(top = 0.dp, start = 24.dp),
            painter = painterResource(R.drawable.letter_with_code),
            contentDescription = null
        )
    }
}

/**
 * Preview for the device set of `DevicesPreviews`. It shows the default view state and callbacks
 * that do nothing.
 */
@DevicesPreviews
@Composable
fun RequestVerificationLetterScreenPreview() {
    GALSATOTheme {
        RequestVerificationViaLetterScreenContent(
            state = RequestVerificationLettingViewState(),
            onRequestLetter = {},
            onBack = {}
        )
    }
}
