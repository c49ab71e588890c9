/*
 * Renders the intro screen for solar-panel smart charging: a gradient background, a header image
 * inside a clipped box, a title, a description with a tappable link, and a start button. The
 * screen keeps no state of its own. Each user choice leaves through the single onAction callback
 * as a SolarStartAction (Close, ShowSolarInfo or StartSolarOnboarding), and the caller decides
 * what follows. ImageCutout builds the header by stacking a gradient band, a background image and
 * the given painter. The three previews render the screen inside GALSATOTheme with a callback that
 * ignores every action.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow12
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.utils.highlightText
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn
import nl.galsato.shared.analytics.AnalyticsHelper

@Composable
fun SolarPanelStartScreen(onAction: (SolarStartAction) -> Unit) {
    val context = LocalContext.current
    // Keying the effect on the constant Unit means it runs once when the screen enters
    // composition, so the screen view is logged once rather than on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_SOLAR_INTRO)
    }


    // The gradient is built during composition because colorResource can only be read in a
    // composable context.
    val brush = Brush.verticalGradient(
        listOf(
            colorResource(id = R.color.smart_charging_landing_gradient_start),
            colorResource(id = R.color.smart_charging_landing_gradient_end)
        )
    )
    ScrollableColumn(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(brush),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TopEnd alignment puts the close text in the top-right corner on top of the header image.
        // The image already fills the full width, so the alignment only moves the text.
        Box(modifier = Modifier.statusBarsPadding().fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            ImageCutout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(223.dp),
                painter = painterResource(R.drawable.smart_charging_content)
            )

            Text(
                "Sluiten",
                Modifier
                    .statusBarsPadding()
                    .padding(top = 16.dp, end = 12.dp)
                    .clickable {
                        // Closing is reported to the caller instead of handled here, which keeps
                        // navigation out of this composable.
                        onAction(SolarStartAction.Close)
                    },
                color = Color.snow,
                style = TextStyle.bodySmallThin
            )
        }

        Spacer(Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.smart_charging_solar_landing_title),
            modifier = Modifier.defaultContentConstraints().semantics {
                testTag = "solar_panel_start_title"
            },
            textAlign = TextAlign.Center,
            style = TextStyle.title24,
            color = Color.snow
        )

        Spacer(Modifier.height(8.dp))


        val linkText = stringResource(id = R.string.smart_charging_solar_landing_description_link_text)
        // The click handler below looks up annotations tagged with linkText. It can only find one
        // if highlightText marks the link range under that same tag, so both must use the same
        // string.
        val buildAnnotatedString = buildAnnotatedString {
            val textString = stringResource(id = R.string.smart_charging_solar_landing_description)
            append(textString)
            highlightText(textString, linkText, true)
        }
        ClickableText(
            text = buildAnnotatedString,
            modifier = Modifier.defaultContentConstraints().semantics {
                testTag = "solar_panel_start_clickable_text"
            },
            style = TextStyle.bodyLargeRegular.copy(
                color = Color.snow,
                textAlign = TextAlign.Center
            )
        ) { offset: Int ->
            // Only taps on the highlighted link text open the solar info
            buildAnnotatedString.getStringAnnotations(linkText, offset, offset)
                .firstOrNull()
                ?.run {
                    // The offset is the index of the tapped character, and a start equal to the
                    // end returns only the annotations that cover that index. For example, if the
                    // link spans characters 20 to 30, a tap at index 5 gives an empty list,
                    // firstOrNull returns null and the tap does nothing.
                    onAction.invoke(SolarStartAction.ShowSolarInfo)
                }
        }

        Spacer(Modifier.height(24.dp))

        Spacer(Modifier.weight(1f, fill = false))

        GALSATOButton(
            modifier = Modifier.defaultContentConstraints().semantics {
                testTag = "solar_panel_start_button"
            },
            onClick = {
                onAction(SolarStartAction.StartSolarOnboarding)
            },
            text = stringResource(R.string.smart_charging_soloar_landing_button_text),
            colors = GALSATOOnSurfaceButtonColors()
        )

        Spacer(Modifier.height(24.dp))

    }
}

@Composable
fun ImageCutout(modifier: Modifier = Modifier, painter: Painter) {
    // BoxWithConstraints exposes maxHeight, which the caller sets to 223dp, so the layers below
    // can be sized as fractions of the header.
    BoxWithConstraints(
        modifier = modifier.clip(CircleCutoutShape()),
        contentAlignment = Alignment.Center,
    ) {
        // The top padding and the height are each half of maxHeight, so the gradient covers only
        // the lower half. With 223dp it starts at 111.5dp and is 111.5dp tall.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = maxHeight / 2)
                .height(maxHeight / 2)
        ) {
            // The fill runs from transparent at the top to snow12 at the bottom, fading the lower
            // half of the header toward a light tint.
            drawRect(
                Brush.verticalGradient(listOf(Color.Transparent, Color.snow12))
            )
        }
        // Box children draw in order, so this image sits above the gradient. The 74dp top padding
        // pushes it down, and Crop scales it to fill its bounds, trimming any overflow.
        Image(
            modifier = Modifier.padding(top = 74.dp),
            painter = painterResource(id = R.drawable.smart_charging_content_background),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        // The caller's painter draws last and so appears on top of both layers, pinned to the top
        // center inside 24dp of vertical padding.
        Image(
            modifier = Modifier.padding(vertical = 24.dp),
            painter = painter,
            contentDescription = "Slim Laden",
            alignment = Alignment.TopCenter
        )
    }
}

/**
 * The previews pass an empty lambda, so taps in the preview trigger no action.
 */
@Preview
@Composable
fun SmartChargingScreenPreview() {
    GALSATOTheme {
        SolarPanelStartScreen {}
    }
}

@Composable
@Preview
fun SmartChargingScreenLandscapePreview() {
    GALSATOTheme {
        SolarPanelStartScreen {}
    }
}

@Composable
@Preview
fun SmartChargingScreenTabletPreview() {
    GALSATOTheme {
        SolarPanelStartScreen {}
    }
}
