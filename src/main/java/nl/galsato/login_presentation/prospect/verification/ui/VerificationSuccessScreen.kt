/*
 * Shows a confirmation screen with a round icon, a title, a body text and a full-width continue
 * button, all laid out inside a width-capped scrolling column. Every input is a parameter, so the
 * screen holds no state of its own. The only way out is the button, which calls the caller's
 * onNext.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.login_presentation.R

/**
 * Title, text and icon have defaults, so callers only need to pass onNext. iconTopPadding exists
 * because some icon art sits off-centre inside the circle; raising it moves the icon further down.
 */
@Composable
fun VerificationSuccessScreen(
    title: String = "Validatie gelukt!",
    text: String = "Je account is hiermee succesvol aangemaakt.",
    iconPainter: Painter = painterResource(id = R.drawable.ic_success),
    iconTopPadding: Dp = 10.dp,
    onNext: () -> Unit
) {
    // BoxWithConstraints is used only to read maxHeight, the visible height, for the column below.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow),
        contentAlignment = Alignment.TopCenter
    ) {
        // heightIn(min = maxHeight) sits outside verticalScroll, so the scroll content still gets
        // a minimum height equal to the screen minus the system-bar padding. That leftover height
        // is what the weighted spacer fills. widthIn(max = 512.dp) before fillMaxWidth caps the
        // width on wide screens, and the TopCenter alignment keeps the column centred.
        Column(
            modifier = Modifier
                .heightIn(min = maxHeight)
                .widthIn(max = 512.dp)
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(90.dp))
            // The 96dp box draws the gradient as a circle at 16% opacity. The padding applied
            // after it shrinks only the painted icon, not the circle. For example, with the
            // default 10dp top padding the icon gets 48dp of width and 86dp of height inside the
            // circle.
            Image(
                painter = iconPainter,
                contentDescription = title,
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        brush = Gradients.powerGradient,
                        shape = CircleShape,
                        alpha = 0.16f
                    )
                    .padding(horizontal = 24.dp)
                    .padding(top = iconTopPadding)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = title,
                color = Color.night,
                textAlign = TextAlign.Center,
                style = TextStyle.title24
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 32.dp),
                color = Color.gunMetal,
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )
            // This fixed 24dp keeps a minimum gap above the button even when the content is taller
            // than the screen and the weighted spacer collapses to zero.
            Spacer(Modifier.height(24.dp))
            // The weight takes all height left over after the fixed items, which pushes the button
            // to the bottom on tall screens.
            Spacer(Modifier.weight(1f))
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            )
            GALSATOButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onNext,
                text = "Ga verder",
                colors = colors
            ) {
                // The trailing arrow is passed as the button's content lambda.
                Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Ga verder")
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The preview uses every default and a no-op onNext inside the app theme.
 */
@Preview(showBackground = true)
@Composable
fun VerificationSuccessScreenPreview() {
    GALSATOTheme {
        VerificationSuccessScreen(onNext = {})
    }
}
