/*
 * Renders the landing screen shown before smart charging setup begins. It logs a screen-view
 * analytics event once, then stacks a circle-clipped hero image, a title, a colour-styled body
 * text and a start button inside a scrolling column on a vertical gradient. The button is the only
 * control, and it reports SmartChargingScreenAction.StartIntro through the caller's onAction
 * callback, so the host decides what happens next. ImageCutout builds the hero from three stacked
 * layers. Three previews render the screen at portrait, landscape and tablet sizes with a no-op
 * callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.home

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow12
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Holds no state of its own; its only output is the StartIntro action sent through onAction.
 */
@Composable
fun SmartChargingLandingScreen(onAction: (SmartChargingScreenAction) -> Unit) {
    val context = LocalContext.current
    // Keying on Unit logs the event on first composition only, not on every recomposition. It logs
    // again if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_INTRO)
    }
    // Both gradient stops are read from colour resources, so they follow the active
    // configuration's resource values.
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            colorResource(R.color.smart_charging_landing_gradient_start),
            colorResource(R.color.smart_charging_landing_gradient_end)
        )
    )
    ScrollableColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(gradientBrush),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 223 dp height becomes ImageCutout's maxHeight, which it halves to place its
        // gradient band.
        ImageCutout(
            modifier = Modifier
                .fillMaxWidth()
                .height(223.dp),
            painter = painterResource(id = R.drawable.smart_charging_content)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = stringResource(id = R.string.smart_charging_landing_title),
            style = TextStyle.title24,
            color = Color.snow,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = buildAnnotatedString {
                // This body text is a literal rather than a string resource, so it does not change
                // with the device locale. The sentence continues in the appends below.
                append("Leuk dat je wilt starten met Slim Laden. Zo laad je zoveel mogelijk op, op momenten dat er veel groene stroom beschikbaar is. Ook help je het elektriciteitsnet in balans te houden. Als beloning ontvang je van ons 3 eurocent per slim geladen kWh.\n\nIn de volgende stappen koppelen we je ")
                // The span colour applies only to text appended inside this block. Text appended
                // afterwards falls back to the snow colour passed to Text.
                withStyle(SpanStyle(color = Color.aqua)) {
                    append("elektrische auto")
                }
                append(" en ")
                withStyle(SpanStyle(color = Color.emerald)) {
                    append("laadpaal")
                }
                append(". Dit is nodig om Slim Laden te kunnen gebruiken.")
            },
            color = Color.snow,
            textAlign = TextAlign.Center,
            style = TextStyle.bodyLargeRegular,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The fixed 24 dp spacer keeps a minimum gap, and this weighted spacer takes any leftover
        // height the column hands it, pushing the button down.
        Spacer(modifier = Modifier.weight(1f))

        GALSATOButton(
            modifier = Modifier.defaultContentConstraints(),
            onClick = { onAction(SmartChargingScreenAction.StartIntro) },
            text = stringResource(id = R.string.smart_charging_landing_button_text),
            colors = GALSATOOnSurfaceButtonColors()
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun ImageCutout(@SuppressLint("ModifierParameter") modifier: Modifier = Modifier, painter: Painter) {
    // The CircleCutoutShape clip applies to every layer inside the box, including the gradient
    // canvas and both images.
    BoxWithConstraints(modifier = modifier.clip(CircleCutoutShape()), contentAlignment = Alignment.Center) {
        // maxHeight is the height constraint the caller's modifier sets; the landing screen passes
        // 223 dp.
        val height = maxHeight

        // Top padding and height are both half of maxHeight, so the band fills the lower half.
        // With 223 dp, it starts 111.5 dp down and is 111.5 dp tall, fading from transparent to
        // snow12.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = height / 2)
                .height(height / 2)
        ) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color.snow12))
            )
        }
        // This image is drawn after the canvas, so it covers the canvas where they overlap. The
        // empty contentDescription marks it as decorative for accessibility.
        Image(
            modifier = Modifier
                .padding(top = 74.dp),
            painter = painterResource(id = R.drawable.smart_charging_content_background),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        // The caller's painter is drawn last, so it sits on top of both layers below it.
        Image(
            modifier = Modifier
                .padding(vertical = 24.dp),
            painter = painter,
            contentDescription = "Slim Laden",
            alignment = Alignment.TopCenter
        )
    }
}

@Preview(showBackground = true, showSystemUi = false, heightDp = 1200)
@Composable
fun SmartChargingScreenPreview() {
    GALSATOTheme {
        SmartChargingLandingScreen(onAction = {})
    }
}


/**
 * At 411 dp tall, the fixed 223 dp hero takes more than half the height, which exercises
 * scrolling.
 */
@Preview(showBackground = true, showSystemUi = false, widthDp = 891, heightDp = 411)
@Composable
fun SmartChargingScreenLandscapePreview() {
    GALSATOTheme {
        SmartChargingLandingScreen(onAction = {})
    }
}


@Preview(showBackground = true, showSystemUi = false, widthDp = 800, heightDp = 1200)
@Composable
fun SmartChargingScreenTabletPreview() {
    GALSATOTheme {
        SmartChargingLandingScreen(onAction = {})
    }
}
