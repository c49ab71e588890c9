/*
 * Shows a full-screen confirmation after a home scan request, drawn on an aqua gradient. From top
 * to bottom it stacks a status-bar spacer, an illustration that depends on the request type and
 * the available height, a title, body text, and a close button whose click goes straight to the
 * caller's onCloseClicked. The screen keeps no state of its own. The three previews render the
 * HOME variant on a default device, a small landscape device and a tablet, to check the height
 * check and the width cap.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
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
fun HomeScanRequestSuccessScreen(
    requestType: HomeScanRequestType,
    onCloseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Gradients.gradientAqua)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The spacer takes the height of the status bar inset, so the content below starts under
        // the status bar instead of behind it.
        Spacer(modifier = Modifier.statusBarsPadding())

        // The illustration is only shown when there is enough vertical space
        BoxWithConstraints {
            // maxHeight is the height left in the outer Column after the spacer. On the small
            // landscape preview (360px at 440dpi, about 131dp), the check fails and only the text
            // and button are drawn.
            if (maxHeight >= 400.dp) {
                // The panel takes 30% of that same maxHeight, so at exactly 400dp it is 120dp
                // tall. Its gradient runs from fully transparent snow at the top to 32% snow at
                // the bottom.
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.snow.copy(alpha = 0f),
                                    Color.snow.copy(alpha = 0.32f),
                                )
                            ),
                            shape = ArrowButtonShape
                        )
                        .fillMaxWidth()
                        .fillMaxHeight(0.3f),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The when has no else branch, so it compiles only while these three cases
                    // cover every HomeScanRequestType value.
                    val icon = when (requestType) {
                        HomeScanRequestType.VIDEO -> R.drawable.ic_video_request_success
                        HomeScanRequestType.PHONE -> R.drawable.ic_phone_request_success
                        HomeScanRequestType.HOME -> R.drawable.ic_home_request_success
                    }
                    // A null contentDescription marks the image as decorative, so screen readers
                    // skip it.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 32.dp),
                    )
                }
            }
        }

        // Capping the width keeps the text and button from stretching across wide screens such as
        // the tablet preview. The outer Column centres this narrower block.
        Column(
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.home_scan_request_success_title),
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 24.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 30.sp,
                )
            )

            // weight(1f) gives the body text all the height left after the title and button. This
            // pushes the button to the bottom of the screen.
            Text(
                text = stringResource(id = R.string.home_scan_request_success_content),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 16.sp,
                    fontFamily = ClanProFont.news,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            )

            // The label is resolved to a String here because GALSATOButton takes plain text.
            val button = stringResource(R.string.home_scan_request_success_button)
            // The 16dp margins are applied first and the navigation bar inset is added after them,
            // so the button stays above the system navigation bar.
            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding(),
                text = button,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.snow,
                    contentColor = Color.aqua,
                ),
                onClick = onCloseClicked
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HomeScanRequestSuccessScreenPreview() {
    HomeScanRequestSuccessScreen(requestType = HomeScanRequestType.HOME, onCloseClicked = {})
}

/**
 * This device is short enough that the illustration branch is not taken.
 */
@Preview(showBackground = true, device = "spec:width=640px,height=360px,dpi=440")
@Composable
fun HomeScanRequestSuccessScreenLandscapeSmallPreview() {
    HomeScanRequestSuccessScreen(requestType = HomeScanRequestType.HOME, onCloseClicked = {})
}

/**
 * The tablet preview checks the widthIn cap on a wide screen.
 */
@Preview(showBackground = true, device = Devices.PIXEL_C)
@Composable
fun HomeScanRequestSuccessScreenTabletPreview() {
    HomeScanRequestSuccessScreen(requestType = HomeScanRequestType.HOME, onCloseClicked = {})
}
