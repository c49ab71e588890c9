/*
 * Shows a tappable dark card summarising a charging session, with a title, a subtitle, optional
 * icons, a car image and an optional loading overlay. ChargingSessionCard is the entry point: it
 * reads the UI state from a Hilt-provided ChargingSessionCardViewModel and, only while that state
 * is visible, hands it to ChargingSessionCardContent. ChargingSessionCardContent is stateless and
 * draws everything from ChargingSessionCardUiState and its status, so the previews at the end can
 * feed it fixed states directly. Title colour, icon visibility and car image opacity animate
 * whenever the status changes.
 */
package nl.galsato.engieplus.presentation.smart_charging.session

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.engieplus.presentation.R

/**
 * onCardClicked is passed through to the card's click handler. isShown is called from the
 * composition whenever the card is drawn with a visible state. modifier is applied only on the
 * view-model path; the tooling branch ignores it.
 */
@Composable
fun ChargingSessionCard(onCardClicked: () -> Unit, isShown: () -> Unit, modifier: Modifier = Modifier) {
    if (LocalInspectionMode.current) {
        // Tooling has no view model, so a fixed state is shown instead
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                false,
                false,
                ChargingSessionCardStatus.Completed(
                    "Klaar met opladen",
                    AnnotatedString(""),
                ),
            ),
            onCardClicked,
        )
    } else {
        // hiltViewModel scopes the view model to the nearest navigation entry or activity, so the
        // same instance survives recompositions.
        val viewModel = hiltViewModel<ChargingSessionCardViewModel>()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the card does not update while the screen is in the background.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // When visible is false nothing is emitted at all, so the card takes no space and isShown
        // is not called.
        if (state.visible) {
            // This runs during composition, so it fires again on every recomposition that happens
            // while the state is visible, not just once.
            isShown()
            ChargingSessionCardContent(state, onCardClicked, modifier)
        }
    }
}

/**
 * The layout is a single Box, so children stack on top of one another and are placed by padding
 * and alignment. Later children draw above earlier ones, which is why the loading overlay comes
 * last.
 */
@Composable
fun ChargingSessionCardContent(uiState: ChargingSessionCardUiState, onCardClicked: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier.fillMaxWidth(),
        elevation = 10.dp,
        shape = RoundedCornerShape(12.dp),
    ) {
        // The gradient is applied before clickable, so the ripple in the snow colour is drawn over
        // the gradient. The remembered interaction source keeps one source across recompositions.
        Box(
            modifier = Modifier
                .background(Gradients.blackGradient)
                .clickable(
                    onClick = onCardClicked,
                    indication = ripple(color = Color.snow),
                    interactionSource = remember { MutableInteractionSource() },
                ),
        ) {
            // The title row sits 16dp from the top-left. Its 20sp line height, at default font
            // scale, ends near 36dp, which the subtitle's 40dp top padding clears.
            Row(Modifier.padding(start = 16.dp, top = 16.dp)) {
                // Shows the small title icon only when the status supplies a resource id. The
                // inner let re-checks for null because the lambda cannot smart-cast the property.
                AnimatedVisibility(uiState.status.titleIconResId != null) {
                    uiState.status.titleIconResId?.let { resId ->
                        Image(
                            painterResource(resId),
                            contentDescription = "title icon",
                            Modifier
                                .padding(end = 8.dp)
                                .size(16.dp, 16.dp),
                        )
                    }
                }
                // Animating the colour makes a status change fade the title between colours
                // instead of switching at once.
                val titleColor by animateColorAsState(targetValue = uiState.status.titleColor, label = "title")
                Text(
                    uiState.status.title,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 14.sp,
                        fontFamily = ClanProFont.medium,
                        lineHeight = 20.sp,
                    ),
                    modifier = Modifier.semantics {
                        // A fixed content description gives tests a stable handle on the title,
                        // whatever text it shows.
                        contentDescription = "ChargingSessionCardTitle"
                    },
                )
            }
            // The subtitle is an AnnotatedString, so the status can style parts of it. The base
            // snow colour and font set here apply to any spans that do not override them.
            Text(
                uiState.status.subTitle,
                Modifier.padding(start = 16.dp, top = 40.dp, bottom = 16.dp),
                color = Color.snow,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 20.sp,
                ),
            )
            // The status icon is centred vertically on the right edge. The 16dp x offset pushes it
            // partly past the card's edge, where the Surface's rounded shape clips it.
            AnimatedVisibility(uiState.status.iconResId != null, Modifier.align(Alignment.CenterEnd)) {
                uiState.status.iconResId?.let { resId ->
                    Image(
                        painter = painterResource(resId),
                        contentDescription = "",
                        modifier = Modifier
                            .height(24.dp)
                            .offset(x = 16.dp, y = 0.dp),
                    )
                }
            }
            // Only a Disconnected status dims the car image, to 0.65 opacity. Every other status
            // uses full opacity, and moving between the two animates the change.
            val alpha by animateFloatAsState(
                if (uiState.status is ChargingSessionCardStatus.Disconnected) {
                    0.65f
                } else {
                    1f
                },
                label = "ImageAlpha",
            )
            // The car image is anchored top-right with a fixed 50dp height. FillHeight scales its
            // width to keep the aspect ratio at that height.
            Image(
                painter = painterResource(id = R.drawable.ic_car_galsato),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .height(50.dp)
                    .alpha(alpha),
                contentScale = ContentScale.FillHeight,
            )
            // While loading, a 60% night-coloured layer covers the whole card. matchParentSize
            // sizes it to the Box without changing the Box's own measured size.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(color = Color.night.copy(alpha = 0.6f)),
                ) {
                    // The spinner is centred within the overlay, so it stays centred whatever
                    // height the text gives the card.
                    CircularProgressIndicator(
                        Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        color = Color.ash,
                        strokeWidth = 3.dp,
                    )
                }
            }
        }
    }
}

/**
 * Each preview renders ChargingSessionCardContent directly with a hand-built state and an empty
 * click lambda. This bypasses the view model, so the preview can be drawn without dependency
 * injection.
 */
@Preview
@Composable
fun ChargingSessionChargingPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.Charging(
                    title = "laadt op",
                    subTitle = AnnotatedString("19,8 kWh bereikt"),
                ),
            ),
            {},
        )
    }
}

@Preview
@Composable
fun ChargingSessionFastChargingPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.FastCharging(
                    title = "laadt snel op",
                    subTitle = AnnotatedString("19,8 kWh bereikt"),
                ),
            ),
            {},
        )
    }
}

@Preview
@Composable
fun ChargingSessionErrorPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.Error(
                    title = "bezig met opladen...",
                    subTitle = AnnotatedString("Controleer je laadsessie"),
                ),
            ),
            {},
        )
    }
}

@Preview
@Composable
fun ChargingSessionCompletedPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.Completed(
                    title = "Klaar met opladen",
                    subTitle = AnnotatedString(""),
                ),
            ),
            {},
        )
    }
}

@Preview
@Composable
fun ChargingSessionDisconnectedPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.Disconnected(
                    title = "bezig met opladen...",
                    subTitle = AnnotatedString("Controleer je laadsessie"),
                ),
            ),
            {},
        )
    }
}

/**
 * Combines a Disconnected status with isLoading, showing the dimmed car under the dark overlay and
 * spinner.
 */
@Preview
@Composable
fun ChargingSessionDisconnectedLoadingPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = true,
                visible = true,
                status = ChargingSessionCardStatus.Disconnected(
                    title = "bezig met opladen...",
                    subTitle = AnnotatedString("Controleer je laadsessie"),
                ),
            ),
            {},
        )
    }
}

/**
 * Uses the same Completed state and empty subtitle as the completed preview, so both render alike.
 */
@Preview
@Composable
fun ChargingSessionNoChargingSessionsPreview() {
    GALSATOTheme {
        ChargingSessionCardContent(
            ChargingSessionCardUiState(
                isLoading = false,
                visible = true,
                status = ChargingSessionCardStatus.Completed(
                    title = "Klaar met opladen",
                    subTitle = AnnotatedString(""),
                ),
            ),
            {},
        )
    }
}
