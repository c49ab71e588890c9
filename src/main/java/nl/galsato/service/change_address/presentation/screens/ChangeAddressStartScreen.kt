/*
 * Renders the opening screen of the address-change flow: a scrollable column of explanatory texts,
 * two tappable phrases, an optional warning note and a Start button. ChangeAddressStartScreen
 * chooses where the state comes from and passes it to ChangeAddressStartScreenContent. In the IDE
 * preview it uses a default ChangeAddressUIState. Otherwise it uses the Hilt-provided
 * ChangeAddressViewModel's uiState. The content composable keeps no state besides its scroll
 * position, and it reads only hasMultipleElectricity from the state. Every interaction becomes a
 * ChangeAddressUIAction handed to the caller's onAction, so navigation is decided outside this
 * file.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATONote
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.utils.boldText
import nl.galsato.compose.utils.highlightText
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIState
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

@Composable
fun ChangeAddressStartScreen(onAction: (ChangeAddressUIAction) -> Unit) {
    // LocalInspectionMode is true while the layout preview renders, so this branch never asks Hilt
    // for a view model there and shows a default state with a no-op callback instead.
    if (LocalInspectionMode.current) {
        ChangeAddressStartScreenContent(ChangeAddressUIState()) {}
    } else {
        val viewModel = hiltViewModel<ChangeAddressViewModel>()
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
        // each new state recomposes the content below.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedEffect(true) {
        }
        // Actions go to the onAction passed in by the caller, not to the view model obtained
        // above.
        ChangeAddressStartScreenContent(uiState = uiState, onAction = onAction)
    }
}

@Composable
fun ChangeAddressStartScreenContent(uiState: ChangeAddressUIState, onAction: (ChangeAddressUIAction) -> Unit) {
    // BoxWithConstraints is used for its maxHeight, the viewport height that the column below
    // takes as its minimum.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        val scroll = rememberScrollState()
        // The min height keeps the scrolling column at least one screen tall, which gives the
        // weighted spacer near the end room to push the note and button to the bottom when the
        // texts are short. Longer content simply scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(scroll)
                .heightIn(min = maxHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pressing back in the header is reported as Cancel, the same action used to leave the
            // flow.
            GALSATOStepHeader(
                stepTitle = "Verhuizing doorgeven",
                currentStep = null,
                onBackClicked = { onAction(ChangeAddressUIAction.Cancel) },
                onCancelClicked = null,
            )

            Text(
                text = buildAnnotatedString {
                    val text = stringResource(id = R.string.service_change_address_start_text)
                    val bold = stringResource(id = R.string.service_change_address_start_text_bold)
                    // The full text is appended before boldText is called, so the builder already
                    // holds the characters that boldText is given together with the bold phrase.
                    append(text)
                    boldText(text, bold)
                },
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodyLargeRegular,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.service_change_address_start_rent_title),
                modifier = Modifier.defaultContentConstraints(),
                fontStyle = FontStyle.Italic,
                style = TextStyle.bodyLargeRegular,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // This phrase is both the text passed to highlightText and the annotation tag queried
            // in onClick below, so the two uses must stay the same string.
            val customerService = stringResource(id = R.string.service_change_address_customer_service)
            val customerAnnotated = buildAnnotatedString {
                val rentTextWithLinks =
                    stringResource(id = R.string.service_change_address_start_rent_text)

                append(rentTextWithLinks)
                highlightText(
                    fullText = rentTextWithLinks,
                    textToHighlight = customerService,
                )
            }
            // The tapped character offset arrives as it, and the range it..it matches only
            // annotations covering that one character. A tap outside the tagged phrase yields an
            // empty list, and nothing happens.
            ClickableText(
                text = customerAnnotated,
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodyLargeRegular,
                onClick = {
                    customerAnnotated.getStringAnnotations(
                        customerService,
                        it,
                        it
                    ).firstOrNull()?.let {
                        onAction(ChangeAddressUIAction.ToCustomerService)
                    }
                },
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.service_change_address_start_info_title),
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.title16,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Same pattern as the customer-service text: the link phrase doubles as the annotation
            // tag looked up when the text is tapped.
            val changeAddressWebsite = stringResource(id = R.string.service_change_address_start_info_link)
            val websiteAnnotated = buildAnnotatedString {
                val infoTextWithLinks =
                    stringResource(id = R.string.service_change_address_start_info_text)

                append(infoTextWithLinks)
                highlightText(
                    fullText = infoTextWithLinks,
                    textToHighlight = changeAddressWebsite,
                )
            }
            ClickableText(
                text = websiteAnnotated,
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.bodyLargeRegular,
                onClick = {
                    websiteAnnotated.getStringAnnotations(
                        changeAddressWebsite,
                        it,
                        it
                    ).firstOrNull()?.let {
                        // Emitted only when the tap lands on an annotation tagged with the website
                        // phrase.
                        onAction(ChangeAddressUIAction.ToChangeAddressWebsite)
                    }
                },
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.service_change_address_start_prepayment),
                modifier = Modifier.defaultContentConstraints(),
                fontStyle = FontStyle.Italic,
                style = TextStyle.bodyLargeRegular,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The weight takes whatever height is left under the column's minimum, so the
            // following items sit at the bottom of a short screen. It shrinks to nothing once the
            // content overflows.
            Spacer(modifier = Modifier.weight(1f))

            // The warning note appears only when the state reports multiple electricity
            // connections. Its link leads to the same customer-service action as the rent text.
            if (uiState.hasMultipleElectricity) {
                GALSATONote(
                    modifier = Modifier
                        .defaultContentConstraints()
                        .padding(bottom = 16.dp),
                    text = stringResource(id = R.string.service_change_address_start_warning),
                    icon = "\uD83D\uDC48",
                    linkText = "onze klantenservice",
                    linkAction = { onAction(ChangeAddressUIAction.ToCustomerService) },
                )
            }

            // Start moves the flow on by emitting ToKeyTransfer.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                onClick = { onAction(ChangeAddressUIAction.ToKeyTransfer) },
                text = "Start",
                colors = GALSATOOnSurfaceButtonColors(),
                endIcon = {
                    Icon(painterResource(R.drawable.ic_arrow_right), "", tint = Color.snow)
                },
            )

            // Bottom margin, so the button is not flush with the end of the scroll area.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
@Preview
fun ChangeAddressStartPreview() {
    GALSATOTheme {
        // The preview renders the entry composable, which takes the inspection-mode branch and so
        // needs no view model.
        ChangeAddressStartScreen {}
    }
}
