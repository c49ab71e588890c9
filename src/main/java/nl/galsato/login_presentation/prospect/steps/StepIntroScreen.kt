/*
 * Shows the intro step of the prospect account-creation flow: a full-screen, vertically scrollable
 * column on the aqua gradient. It contains a transparent back bar, a lock icon, a title and a
 * subtitle, and a bottom button. Both callbacks are passed in by the caller, so the screen holds
 * no state of its own. The back bar calls onBack, and the bottom button calls onCreateAccount.
 */
package nl.galsato.login_presentation.prospect.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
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
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.components.CircularIcon

@Composable
fun StepIntroScreen(
    onBack: () -> Unit,
    onCreateAccount: () -> Unit
) {
    // The gradient is applied before verticalScroll, so it fills the screen and stays in place
    // while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Gradients.gradientAqua)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bar gets an empty title and a transparent background so that only the snow-tinted
        // back control shows over the gradient.
        GALSATOTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            onBack = onBack,
            title = "",
            backgroundColor = Color.Transparent,
            contentTint = Color.snow
        )

        // The icon gets its own status-bar inset plus 50dp of top padding, so its offset follows
        // the device's status bar height.
        CircularIcon(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 50.dp),
            iconId = R.drawable.account_with_lock_3d,
            topPadding = 10.dp
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = "Account aanmaken",
            color = Color.snow,
            textAlign = TextAlign.Center,
            style = TextStyle.title24
        )

        Spacer(Modifier.height(8.dp))

        // The embedded newline forces the subtitle onto two centred lines, whatever the screen
        // width.
        Text(
            text = "Maak in drie simpele stappen\neen account aan.",
            color = Color.snow,
            textAlign = TextAlign.Center,
            style = TextStyle.bodyLargeRegular
        )

        // The weighted spacer takes up the leftover column height, which pushes the button towards
        // the bottom edge.
        Spacer(Modifier.weight(1f))

        // The padding comes first, then the 512dp width cap for wide screens, then the
        // navigation-bar inset, which keeps the button clear of system navigation.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 24.dp)
                .widthIn(max = 512.dp)
                .navigationBarsPadding(),
            onClick = onCreateAccount,
            text = "Account aanmaken",
            colors = GALSATOOnPrimaryButtonColors(),
        ) {
            // The icon's content description repeats the button label.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Account aanmaken"
            )
        }
    }
}

@DevicesPreviews
@Composable
fun ProspectIntroScreenPreview() {
    // The preview wraps the screen in the app theme and passes no-op callbacks.
    GALSATOTheme {
        StepIntroScreen(
            onBack = {},
            onCreateAccount = {},
        )
    }
}
