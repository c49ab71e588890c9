/*
 * Shows the result of a request to end Slim Laden, switching every text, icon, gradient and button
 * action on one success flag read from the UI state. RemoveUserResultScreen passes state and
 * callback unchanged to RemoveUserResultContent, which lays out an optional cancel link, a result
 * icon, a headline, an explanation and a bottom button. Taps travel back to the caller as
 * RemoveUserAction values through onAction. The composables keep no state of their own, so the
 * screen redraws whenever the caller supplies a new RemoveUserUiState. The previews render both
 * outcomes inside GALSATOTheme.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserAction
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserUiState

/**
 * Passes state and callback unchanged to RemoveUserResultContent.
 */
@Composable
internal fun RemoveUserResultScreen(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit
) {
    RemoveUserResultContent(
        uiState = uiState,
        onAction = onAction
    )
}

@Composable
fun RemoveUserResultContent(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit
) {
    // A null isSuccess counts as failure, so the cancel link, red icon and retry button show until
    // isSuccess is true.
    val success = uiState.isSuccess ?: false
    // The inset paddings keep the content clear of the status bar, navigation bar and keyboard.
    // TopStart pins the cancel link to the top-left corner, while the Column below fills the same
    // Box and draws over that area.
    Box(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The cancel link appears only on failure; on success the bottom button is the only way
        // out.
        if (!success) {
            Text(
                text = "Annuleer",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onAction.invoke(RemoveUserAction.Cancel) },
                color = Color.snow,
                style = TextStyle.bodySmallThin
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier
                    .height(80.dp)
            )

            // Background is applied before padding, so the 12% tinted gradient fills the whole
            // 96dp circle. The 24dp inner padding then leaves 48dp for the drawable (96 - 2 × 24).
            Image(
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        brush = if (success) Gradients.powerGradient else Gradients.bloodOrange,
                        shape = CircleShape,
                        alpha = 0.12f
                    )
                    .padding(24.dp),
                painter = painterResource(
                    id = if (success) R.drawable.ic_checkmark_in_circle_green else R.drawable.ic_exclamation_mark_in_circle_red
                ),
                contentDescription = if (success) "Slim Laden beëindigd!" else "Beëindigen mislukt!"
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
            // The headline uses the same success and failure strings as the icon's
            // contentDescription above, so changes to one should be matched in the other.
            Text(
                text = if (success) "Slim Laden beëindigd!" else "Beëindigen mislukt!",
                modifier = Modifier.defaultContentConstraints(),
                color = Color.snow,
                style = TextStyle.title24,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
            Text(
                text = if (success) "Je bent nu gestopt met Slim Laden. Je kunt je op ieder moment weer opnieuw aanmelden." else "We hebben je verzoek tot het beëindigen van Slim Laden niet kunnen verwerken. Probeer het opnieuw.",
                modifier = Modifier.padding(horizontal = 32.dp),
                color = Color.snow,
                style = TextStyle.bodyLargeRegular,
                textAlign = TextAlign.Center
            )

            // The weighted spacer takes all height left in the Column and pushes the button to the
            // bottom. A short screen gives it little or no space.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // On success the button sends ToGALSATOPlusHome; on failure it sends RemoveUser again
            // to retry. The state's isLoading flag is passed straight to the button.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                onClick = { if (success) onAction.invoke(RemoveUserAction.ToGALSATOPlusHome) else onAction.invoke(RemoveUserAction.RemoveUser) },
                text = if (success) "Terug naar de App" else "Probeer opnieuw",
                colors = ButtonDefaults.aquaGALSATOColors(),
                isLoading = uiState.isLoading
            ) {
                // Only the retry variant gets the trailing arrow icon; on success the content
                // lambda adds nothing.
                if (!success) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "Probeer opnieuw"
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
        }
    }
}

/**
 * Preview of the failure state with the cancel link, red icon and retry button.
 */
@Preview("Phone")
@Composable
fun RemoveUserResultPreview() {
    GALSATOTheme {
        RemoveUserResultContent(
            uiState = RemoveUserUiState(isSuccess = false),
            onAction = {}
        )
    }
}

/**
 * Preview of the success state at 667dp width.
 */
@Preview("Phone", widthDp = 667)
@Composable
fun RemoveUserResultLandscapePreview() {
    GALSATOTheme {
        RemoveUserResultContent(
            uiState = RemoveUserUiState(isSuccess = true),
            onAction = {}
        )
    }
}

/**
 * Preview of the failure state at 667dp width under the Tablet label.
 */
@Preview("Tablet", widthDp = 667)
@Composable
fun RemoveUserResultTabletPreview() {
    GALSATOTheme {
        RemoveUserResultContent(
            uiState = RemoveUserUiState(isSuccess = false),
            onAction = {}
        )
    }
}
