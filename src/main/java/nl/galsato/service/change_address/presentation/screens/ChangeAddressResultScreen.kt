/*
 * Renders the outcome page of an address-change request as a scrollable Compose screen with a
 * tinted icon, a title, body text with styled phrases and a tappable customer-service phrase, and
 * a single bottom button. ChangeAddressResultScreen connects to the view model: it collects
 * uiState with lifecycle awareness, forwards each uiEvent to onEvent, and hands drawing to the
 * stateless ChangeAddressResultScreenContent. Every visual choice in the content branches on
 * uiState.isSuccess. User input leaves the screen only as ChangeAddressUIAction values (Cancel,
 * TryAgain, ToCustomerService) passed to onAction.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.utils.highlightText
import nl.galsato.compose.utils.italicText
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIEvent
import nl.galsato.service.change_address.presentation.ChangeAddressUIState
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

@Composable
fun ChangeAddressResultScreen(
    viewModel: ChangeAddressViewModel,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (uiEvent: ChangeAddressUIEvent) -> Unit,
) {
    // LocalInspectionMode is true in previews, so this branch never reads the view model's flows
    // there and draws a default ChangeAddressUIState with a no-op action handler.
    if (LocalInspectionMode.current) {
        ChangeAddressResultScreenContent(
            uiState = ChangeAddressUIState(),
            onAction = { },
        )
    } else {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The key is a constant, so collection starts once when the screen enters composition and
        // is cancelled when it leaves; recompositions do not restart it.
        LaunchedEffect(true) {
            viewModel.uiEvent.collect {
                onEvent(it)
            }
        }
        ChangeAddressResultScreenContent(
            uiState = uiState,
            onAction = onAction,
        )
    }
}

@Composable
fun ChangeAddressResultScreenContent(
    uiState: ChangeAddressUIState,
    onAction: (ChangeAddressUIAction) -> Unit,
) {
    // Each outcome gets a matching set: success uses powerGradient with the green checkmark,
    // failure uses bloodOrange with the red exclamation mark, and the title and button label
    // follow the same flag.
    val brush = if (uiState.isSuccess) Gradients.powerGradient else Gradients.bloodOrange
    val imageIcon = if (uiState.isSuccess) R.drawable.ic_checkmark_in_circle_green else R.drawable.ic_exclamation_mark_in_circle_red
    val title = if (uiState.isSuccess) "We hebben je verhuisbericht ontvangen" else "Er ging iets mis..."
    val textKey = if (uiState.isSuccess) {
        R.string.service_change_address_result_success
    } else {
        R.string.service_change_address_result_failed
    }

    // The body text comes from a string resource per outcome, while the title and button labels
    // are literal Dutch strings.
    val bodyText = stringResource(textKey)
    // The full text is appended first, then the helpers style occurrences of the given phrases
    // inside it. The click handler below only reacts to an annotation tagged "onze
    // klantenservice", so that tag must stay in sync with the third call.
    val bodyTextWithLinks = buildAnnotatedString {
        append(bodyText)
        italicText(bodyText, "Hoe nu verder?")
        italicText(bodyText, "Heb je nog vragen?")
        highlightText(bodyText, "onze klantenservice", true)
    }
    val buttonText = if (uiState.isSuccess) "Terug naar de app" else "Probeer opnieuw"
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        val scrollState = rememberScrollState()
        // verticalScroll hands its content an unbounded height. heightIn sets the box's maxHeight
        // as a minimum so the weight(1f) spacer below has finite space to fill.
        val scrollModifier = Modifier
            .verticalScroll(scrollState)
            .heightIn(min = maxHeight)
        Column(
            modifier = scrollModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keyed on onAction, so the header receives the same lambda across recompositions
            // unless the handler itself changes.
            val onCancel = remember(onAction) {
                { onAction(ChangeAddressUIAction.Cancel) }
            }
            // Only the failure page shows a back control, and it sends Cancel; the success page
            // has no back or cancel control in the header.
            GALSATOStepHeader(stepTitle = "", currentStep = null, onBackClicked = if (uiState.isSuccess) null else onCancel, onCancelClicked = null)
            // The background is applied before the padding, so the 12% alpha gradient circle fills
            // the whole 96dp. The padding then leaves 96 − 2×24 = 48dp of width and 96 − 26 − 22 =
            // 48dp of height for the icon itself.
            Image(
                painter = painterResource(id = imageIcon),
                contentDescription = title,
                modifier = Modifier
                    .size(96.dp)
                    // draw a circle with the selected gradient
                    .background(brush = brush, shape = CircleShape, alpha = 0.12f)
                    .padding(horizontal = 24.dp)
                    .padding(top = 26.dp, bottom = 22.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = title,
                modifier = Modifier.defaultContentConstraints(),
                textAlign = TextAlign.Center,
                style = TextStyle.title24,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A tap reports the character offset. Only annotations with the customer-service tag
            // that span exactly that offset match, and a match sends ToCustomerService. Taps
            // anywhere else in the text do nothing.
            ClickableText(
                text = bodyTextWithLinks,
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodyLargeRegular.copy(
                    color = Color.gunMetal,
                    textAlign = TextAlign.Center,
                ),
                onClick = remember(bodyTextWithLinks, onAction) {
                    { offset ->
                        bodyTextWithLinks.getStringAnnotations(
                            tag = "onze klantenservice",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let {
                            onAction(ChangeAddressUIAction.ToCustomerService)
                        }
                    }
                },
            )
            // On tall screens this spacer takes the leftover height and pushes the button to the
            // bottom. On short screens, like the 430dp-high preview, it shrinks to nothing and the
            // fixed 16dp spacer after it keeps a minimum gap.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            // Success sends Cancel from the "Terug naar de app" button. Failure sends TryAgain and
            // shows an arrow icon. uiState.isLoading is passed to the button's isLoading
            // parameter.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                colors = GALSATOOnSurfaceButtonColors(),
                text = buttonText,
                isLoading = uiState.isLoading,
                endIcon = {
                    if (!uiState.isSuccess) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "",
                            tint = Color.snow
                        )
                    }
                },
                onClick = {
                    if (uiState.isSuccess) {
                        onAction(ChangeAddressUIAction.Cancel)
                    } else {
                        onAction(ChangeAddressUIAction.TryAgain)
                    }
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws the default state at 610×430dp, a short landscape size where the content can exceed the
 * height and the weighted spacer collapses.
 */
@Preview(device = Devices.DEFAULT, locale = "nl", name = "- Success", widthDp = 610, heightDp = 430, showBackground = true)
@Composable
fun ChangeAddressResultSuccessLandscapePreview() {
    GALSATOTheme {
        ChangeAddressResultScreenContent(
            uiState = ChangeAddressUIState(),
            onAction = { },
        )
    }
}

/**
 * Sets isSuccess to false explicitly so the failure colours, icon, back control and retry button
 * show at tablet size.
 */
@Preview(device = Devices.TABLET, locale = "nl", name = "- Failed", showBackground = true)
@Composable
fun ChangeAddressResultFailedTabletPreview() {
    GALSATOTheme {
        ChangeAddressResultScreenContent(
            uiState = ChangeAddressUIState(isSuccess = false),
            onAction = { },
        )
    }
}
