/*
 * Shows the confirmation screen after an energy scan request: an aqua gradient page with an
 * optional illustration, a title, explanatory text and a button. EnergyScanRequestSuccessScreen
 * holds no state of its own; it only renders resources and passes the button click straight to
 * onCloseClicked. The three previews render the same screen with an empty handler.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import nl.galsato.advice.homescan.request.ArrowButtonShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.galsato.advice.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.snow

@Composable
fun EnergyScanRequestSuccessScreen(onCloseClicked: () -> Unit) {
    Column(
        modifier = Modifier.background(brush = Gradients.gradientAqua).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes up the height of the status bar so the content starts below it, because the outer
        // column draws its gradient from edge to edge.
        Spacer(
            modifier = Modifier.statusBarsPadding()
        )
        // maxHeight here is the height left in the outer column after the status bar spacer, so
        // the check reacts to the room the screen really has, such as a phone in landscape.
        BoxWithConstraints {
            // The illustration is only shown when there is enough vertical room
            if (maxHeight >= 400.dp) {
                // The box is 30% of that available height, so 600dp available gives a 180dp box;
                // the snow gradient runs from fully transparent at the top to 32% opacity at the
                // bottom, drawn in ArrowButtonShape.
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.snow.copy(alpha = 0.0F),
                                    Color.snow.copy(alpha = 0.32F)
                                )
                            ),
                            shape = ArrowButtonShape
                        )
                        .fillMaxWidth()
                        .fillMaxHeight(0.3F),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The image is decorative, so it has no content description and screen readers
                    // skip it.
                    Image(
                        painter = painterResource(R.drawable.energy_scan_success),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }
            }

        }
        // Controls the maximum width of the page itself: see res/dimens
        Column(
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.energy_scan_request_success_title),
                modifier = Modifier
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 24.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 30.sp
                )
            )
            // weight(1f) gives this text all the height left in the inner column, which pushes the
            // button and the bottom spacer down to the bottom of the screen.
            Text(
                text = stringResource(R.string.energy_scan_request_success_content),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 16.sp,
                    fontFamily = ClanProFont.news,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            // Inverted colors, with a snow background and aqua content, make the button stand out
            // on the aqua gradient.
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.snow,
                contentColor = Color.aqua,
            )
            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClick = onCloseClicked,
                text = stringResource(R.string.home_scan_request_success_button),
                colors = colors
            )
            // Reserves the navigation bar height plus 16dp so the button never sits under the
            // system navigation.
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * The previews pass an empty close handler, so clicks do nothing in the preview.
 */
@Preview
@Composable
fun EnergyScanRequestSuccessScreenPreview() {
    EnergyScanRequestSuccessScreen { }
}

@Preview
@Composable
fun EnergyScanRequestSuccessScreenLandscapeSmallPreview() {
    EnergyScanRequestSuccessScreen { }
}

@Preview
@Composable
fun EnergyScanRequestSuccessScreenTabletPreview() {
    EnergyScanRequestSuccessScreen { }
}
