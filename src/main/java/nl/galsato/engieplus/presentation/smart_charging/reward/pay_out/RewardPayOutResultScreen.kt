/*
 * Shows the outcome of a reward pay-out request as a full-screen result, with an icon, a title, a
 * message and one action button. Each of these, and what the button does, depends on the state's
 * nullable success flag. The entry composable turns the view model into a plain lambda and hands
 * it to a stateless content composable. This lets the previews drive the same content with fixed
 * states and no-op callbacks. On success the button calls onBack. On failure it retries the
 * pay-out, and a cancel link also offers onBack.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R

/**
 * Wraps the view model's pay-out request in a lambda, so the content depends only on callbacks.
 * The uiState is passed in by the caller rather than collected here.
 */
@Composable
fun RewardPayOutResultScreen(viewModel: RewardPayOutViewModel, uiState: RewardPayOutUiState, onBack: () -> Unit) {
    RewardPayOutResultContent(uiState = uiState, onBack = onBack, doRequestPayOut = { viewModel.doRequestPayOut() })
}

@Composable
fun RewardPayOutResultContent(
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
    doRequestPayOut: () -> Unit
) {
    // An unknown result is shown as a failure
    val isSuccess = uiState.isSuccess ?: false

    // Box children stack in declaration order, starting at the top-start corner. The cancel link
    // therefore sits in the top-left corner beneath the column instead of pushing it down. The
    // insets padding keeps both clear of the status bar, the navigation bar and the keyboard.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // The cancel link appears only on failure, because on success the main button already
        // calls onBack.
        if (!isSuccess) {
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onBack() },
                text = "Annuleer",
                style = TextStyle.bodySmallThin,
                color = MaterialTheme.colors.primary
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(80.dp))

            val gradients = Gradients

            // The 96 dp circle gets a success or failure gradient at 12% alpha. The 24 dp padding
            // is applied after the background, so it insets only the drawable: 96 − 2 × 24 leaves
            // 48 dp for the icon.
            Image(
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        brush = if (isSuccess){gradients.powerGradient} else {gradients.bloodOrange},
                        shape = CircleShape,
                        alpha = 0.12f
                    )
                    .padding(24.dp),
                painter = if (isSuccess) painterResource(id = R.drawable.ic_checkmark_in_circle_green) else painterResource(id = R.drawable.ic_exclamation_mark_in_circle_red),
                contentDescription = if (isSuccess) "Uitbetaling aangevraagd!" else "Uitbetaling mislukt!"
            )

            Spacer(Modifier.height(24.dp))

            Text(
                modifier = Modifier.defaultContentConstraints(),
                text = if (isSuccess) "Uitbetaling aangevraagd!" else "Uitbetaling mislukt!",
                textAlign = TextAlign.Center,
                style = TextStyle.title24
            )

            Spacer(Modifier.height(24.dp))

            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = if (isSuccess) "Je ontvangt het bedrag binnen drie weken op je rekening."
                else "We hebben je verzoek tot uitbetaling helaas niet kunnen verwerken. Probeer het nog eens.",
                style = TextStyle.bodyLargeRegular,
                color = Color.gunMetal,
                textAlign = TextAlign.Center
            )

            // The weighted spacer takes whatever height the column has left after the fixed
            // content. This pushes the button toward the bottom, with a 24 dp gap below it.
            Spacer(Modifier.weight(1f))

            // A single button serves both outcomes. On success it closes via onBack, and on
            // failure it calls doRequestPayOut again. While uiState.isLoading is true, that flag
            // is handed to the button, whichever outcome is shown.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                colors = GALSATOOnSurfaceButtonColors(),
                onClick = {
                    if (isSuccess) onBack() else doRequestPayOut()
                },
                isLoading = uiState.isLoading,
                text = if (isSuccess) "Sluit" else "Probeer opnieuw"
            ) {
                // The arrow icon is added only to the retry variant.
                if (!isSuccess) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "Probeer opnieuw"
                    )
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * This preview uses a portrait phone canvas. The three previews differ only in canvas size, and
 * all use isSuccess = true with every other state field left at its constructor default.
 */
@Preview(widthDp = 376, heightDp = 812)
@Composable
fun RewardPayOutResultPreview() {
    GALSATOTheme {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isSuccess = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}

/**
 * The portrait dimensions are swapped here, so the column must fit its fixed spacers and image
 * into 376 dp of height.
 */
@Preview(widthDp = 812, heightDp = 376)
@Composable
fun RewardPayOutResultLandscapePreview() {
    GALSATOTheme {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isSuccess = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}

/**
 * This preview uses a tablet-sized landscape canvas, showing how defaultContentConstraints and the
 * centred column behave on a wide screen.
 */
@Preview(widthDp = 1024, heightDp = 768)
@Composable
fun RewardPayOutResultTabletPreview() {

    GALSATOTheme {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isSuccess = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}
