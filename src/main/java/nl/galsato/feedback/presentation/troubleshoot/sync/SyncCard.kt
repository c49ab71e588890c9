/*
 * Shows a card for the sync step of a troubleshooting flow, with a spinning icon and status text
 * while syncing and a start button otherwise. SyncCard collects the view model's UI state and
 * passes only its isSyncing flag to SyncCardContent, which draws the card from that flag alone.
 * The start button calls onStartSync and nothing else, so starting a sync and updating isSyncing
 * are left to the caller and the view model.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.feedback.R

/**
 * Bridges the view model and the stateless content; each new uiState value triggers recomposition
 * with the current isSyncing flag.
 */
@Composable
fun SyncCard(
    modifier: Modifier = Modifier,
    viewModel: SyncCardViewModel,
    onStartSync: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // backgrounded screen stops collecting.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    SyncCardContent(modifier, state.isSyncing, onStartSync)
}

/**
 * Depends only on its parameters, so previews and tests can show either state without a view
 * model.
 */
@Composable
fun SyncCardContent(
    modifier: Modifier = Modifier,
    isSynchronizing: Boolean,
    onStartSync: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 10.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The test tags on the title, description and button give UI tests stable handles for
            // finding these nodes.
            Text(
                text = "👉  Stap 2: Synchroniseren",
                modifier = Modifier.semantics { testTag = "sync title" },
                color = MaterialTheme.colors.primary,
                style = TextStyle.title16,
            )

            Spacer(Modifier.height(8.dp))

            val description =
                if (isSynchronizing) {
                    "Bezig met synchroniseren"
                } else {
                    "Synchroniseer de app en controleer daarna of het probleem verholpen is."
                }
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The transition is created inside this branch, so it leaves composition and stops
                // animating as soon as isSynchronizing turns false.
                if (isSynchronizing) {
                    val infiniteTransition = rememberInfiniteTransition(label = "sync icon")
                    // Runs from 0 to 360 degrees every 1000 ms at constant speed, so at 250 ms the
                    // icon is turned 90 degrees; 360 and 0 look the same, so the restart shows no
                    // jump.
                    val angle by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec =
                            infiniteRepeatable(
                                animation = tween(1000, easing = LinearEasing),
                            ),
                        label = "icon rotation",
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_reset),
                        contentDescription = "Bezig met synchroniseren",
                        modifier = Modifier.rotate(angle),
                        tint = MaterialTheme.colors.primary,
                    )

                    // Added only with the icon, so the idle description starts flush with the
                    // title.
                    Spacer(modifier = Modifier.width(8.dp))
                }

                Text(
                    text = description,
                    modifier = Modifier.semantics { testTag = "sync description" },
                    style = TextStyle.bodySmallRegular,
                )
            }

            // The button is removed while syncing, so onStartSync cannot be pressed again until
            // isSynchronizing is false.
            if (!isSynchronizing) {
                Spacer(Modifier.height(16.dp))

                GALSATOButton(
                    modifier = Modifier.semantics { testTag = "sync start button" },
                    onClick = onStartSync,
                    text = "App synchroniseren",
                    colors = GALSATOOnSurfaceButtonColors(),
                )
            }
        }
    }
}

/**
 * Renders the syncing state, showing the spinning icon and no button.
 */
@Preview
@Composable
@Suppress("ktlint:standard:function-naming")
fun SyncCardPreview() {
    GALSATOTheme {
        SyncCardContent(
            isSynchronizing = true,
            onStartSync = {},
        )
    }
}
