/*
 * Shows the confirmation screen after the solar panel onboarding settings are saved. It stacks a
 * checkmark badge, a title, an explanation with a bold tip, and two actions in one scrollable
 * column. The screen keeps no state beyond its scroll position. Navigation is left to the caller
 * through the onFinish and onGoToSettings callbacks.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.R
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeBold
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyMediumBold
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme

/**
 * Each button passes its click straight to the matching callback, so the caller decides where each
 * action leads.
 */
@Composable
fun SolarPanelOnboardingResultScreen(
    onFinish: () -> Unit,
    onGoToSettings: () -> Unit
) {
    // systemBarsPadding keeps content clear of the status and navigation bars, and verticalScroll
    // lets short screens or large font scales still reach the buttons.
    Column(
        modifier = Modifier.fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(80.dp))
        // Modifier order matters here. size fixes a 96dp box, and background fills that whole box
        // with a circle of the gradient at 12% alpha. padding then insets the drawable by 24dp on
        // each side, so it draws at 96 - 2×24 = 48dp inside the tinted circle.
        Image(
            painter = painterResource(R.drawable.ic_checkmark_in_circle_green),
            contentDescription = "Basis instellingen opgeslagen!",
            modifier = Modifier
                .size(96.dp)
                .background(
                    brush = Gradients.powerGradient,
                    shape = CircleShape,
                    alpha = 0.12f,
                )
                .padding(24.dp)
        )
        Spacer(Modifier.height(24.dp))
        // UI tests can find the title by the testTag set in semantics.
        Text(
            text = "Basis instellingen opgeslagen!",
            modifier = Modifier
                .semantics { testTag = "title_solar_panel_onboarding_result" }
                .defaultContentConstraints(),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = TextStyle.title24,
        )
        Spacer(Modifier.height(16.dp))
        // One annotated string keeps both paragraphs in a single Text while only "Tip: " is bold.
        // The newline ending the first append plus the separate "\n" leave one blank line between
        // the paragraphs.
        val annotatedText = buildAnnotatedString {
            append("Vanaf nu wordt je elektrische auto zo veel mogelijk met door jou opgewekte zonne-energie opgeladen.\n")
            append("\n")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Tip: ")
            }
            append("Door ook de hellingshoek van je panelen in te stellen, laad je nóg nauwkeuriger op met zonne-energie. De hellingshoek staat vooringesteld op 30°. Je kan dit wijzigen in de instellingen.")
        }
        // widthIn caps the width at constraintWidthMax before fillMaxWidth. The text then spans
        // the screen on narrow devices but stops at that cap on wider ones. The 32dp horizontal
        // padding is taken from inside that width.
        Text(
            text = annotatedText,
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = TextStyle.bodyLargeRegular,
        )
        Spacer(Modifier.weight(1f))
        // The trailing lambda passes an arrow icon to GALSATOButton, and the icon's
        // contentDescription repeats the button text.
        GALSATOButton(
            modifier = Modifier
                .semantics { testTag = "button_finish" }
                .defaultContentConstraints(),
            onClick = onFinish,
            text = "Terug naar de app",
            colors = ButtonDefaults.aquaGALSATOPlusColors(),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Terug naar de app",
            )
        }
        Spacer(Modifier.height(16.dp))
        // This secondary action has no filled background and uses the secondary colour with bold
        // body text, so it ranks below the button above.
        TextButton(
            modifier = Modifier
                .semantics { testTag = "button_settings" }
                .applyDefaultSizeAndPadding(),
            onClick = onGoToSettings,
            content = {
                Text(
                    text = "Naar mijn instellingen",
                    color = MaterialTheme.colors.secondary,
                    style = TextStyle.bodyLargeBold,
                )
            }
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Wrapping the preview in RegistrationTheme resolves MaterialTheme colours as the theme defines
 * them, and the empty lambdas satisfy both required callbacks.
 */
@Preview
@Composable
fun SolarPanelOnboardingResultScreenPreview() {
    RegistrationTheme {
        SolarPanelOnboardingResultScreen(
            onFinish = {  },
            onGoToSettings = {  },
        )
    }
}
