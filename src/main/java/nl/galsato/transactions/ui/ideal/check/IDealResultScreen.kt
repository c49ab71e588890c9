/*
 * Shows the outcome of an iDEAL payment as a full-screen success or failure page and reports the
 * user's choices upward as CheckIDealTransactionUIAction values. IDealResultScreen gets its state
 * from a Hilt view model, passes the isSuccess flag into it, and hands the collected state to
 * IDealResultScreenContent. IDealResultScreenContent picks every text, icon, gradient and primary
 * action from the single isPaid flag. It then lays them out in a column or a side-by-side row
 * depending on the height available. PaymentResultButtons draws the lower block of follow-up text
 * and buttons for both layouts, and the previews at the end render the screen in both outcomes on
 * several screen sizes.
 */
package nl.galsato.transactions.ui.ideal.check

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.transactions.ui.ideal.check.viewmodel.CheckIDealTransactionViewModel

/**
 * Entry point for the result page, with two paths. In a tooling preview it skips the view model
 * and renders a default CheckIDealTransactionUIState, so isSuccess is not used there. At runtime
 * the outcome is read from the view model's state rather than directly from isSuccess.
 */
@Composable
fun IDealResultScreen(isSuccess: Boolean, onAction: (CheckIDealTransactionUIAction) -> Unit) {
    // Previews have no Hilt graph, so calling hiltViewModel in inspection mode would fail; this
    // check keeps the preview path free of it.
    if (LocalInspectionMode.current) {
        // creating a preview
        IDealResultScreenContent(
            uiState = CheckIDealTransactionUIState(),
            onAction = onAction
        )
    } else {
        // creating the real instance
        val viewModel = hiltViewModel<CheckIDealTransactionViewModel>()
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
        // each new state recomposes the content below.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The effect runs after the first composition and again only when isSuccess changes. The
        // first frame therefore shows whatever state the view model already holds, and
        // recomposition does not repeat the call.
        LaunchedEffect(isSuccess) {
            viewModel.setIsSuccess(isSuccess = isSuccess)
        }
        IDealResultScreenContent(state, onAction)
    }
}

/**
 * Stateless rendering of the result page: every visible choice is derived from uiState.isPaid, and
 * every user action goes out through onAction.
 */
@Composable
fun IDealResultScreenContent(
    uiState: CheckIDealTransactionUIState,
    onAction: (CheckIDealTransactionUIAction) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // The takeIf { isPaid } ?: pattern below yields the left value when isPaid is true and the
        // right one otherwise. This holds only because every left value is non-null.
        val isPaid = uiState.isPaid
        val backgroundBrush = Gradients.powerGradient.takeIf { isPaid } ?: Gradients.bloodOrange
        val icon = R.drawable.ic_checkmark_in_circle_green.takeIf { isPaid }
            ?: R.drawable.ic_exclamation_mark_in_circle_red
        val title = "Betaling gelukt!".takeIf { isPaid } ?: "Betaling mislukt..."
        val description =
            "Bedankt, we hebben je betaling goed ontvangen en we gaan er mee aan de slag.".takeIf {
                isPaid
            } ?: "Helaas, er lijkt iets niet helemaal goed te zijn gegaan waardoor je betaling niet is gelukt."

        // On success the main button moves on; on failure it asks for another attempt.
        val primaryButtonAction =
            CheckIDealTransactionUIAction.Next.takeIf { isPaid }
                ?: CheckIDealTransactionUIAction.Retry

        val subTitle = "Wat kun je nu verwachten?".takeIf { isPaid } ?: "Wat kun je nu doen?"
        val subDescription =
            "Wij gaan je betaling verwerken. Zodra we hiermee klaar zijn zetten we de status van de factuur op ‘betaald’.".takeIf {
                isPaid
            } ?: "Je kunt het nog een keer proberen. Mocht het opnieuw niet lukken, neem dan contact op met onze klantenservice."

        val primaryButtonTitle = "Volgende".takeIf { isPaid } ?: "Opnieuw proberen"
        // The call button only appears on failure, together with the texts that mention customer
        // service.
        val showContact = !isPaid
        // Keyed on onAction, so the same lambda instance is kept across recompositions until the
        // caller passes a new onAction.
        val onAlternativeButtonPressed = remember(onAction) {
            {
                onAction(
                    CheckIDealTransactionUIAction.StartDialer(
                        "+31000000000"
                    )
                )
            }
        }
        // Unlike the dialer lambda, this one is not remembered and is rebuilt on every
        // recomposition; it always sends the action chosen from isPaid in that composition.
        val onPrimaryButtonPressed = {
            onAction(primaryButtonAction)
        }

        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { onAction(CheckIDealTransactionUIAction.Next) }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_ab_back),
                            contentDescription = "Terug"
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.primary,
                elevation = 0.dp
            )

            // BoxWithConstraints exposes maxHeight, so the layout follows the space actually left
            // below the app bar and not just the device orientation.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {

                // Strictly greater than: a 815dp-high preview minus the app bar takes the column
                // branch, while a height of exactly 400dp falls to the row branch.
                if (maxHeight > 400.dp) { // vertical layout
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // weight(1f) gives this block all the height left after the unweighted
                        // button block is measured. Its centred arrangement then places icon and
                        // texts in the middle of that space.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Modifier order matters here. size fixes the outer box at 96dp and
                            // the background paints a circle at 0.12 alpha over that whole box.
                            // The paddings then shrink the drawing area to 96 − 24 − 24 = 48dp
                            // wide and 96 − 26 − 22 = 48dp high, with the icon sitting slightly
                            // above centre.
                            Image(
                                modifier = Modifier
                                    .size(96.dp)
                                    .background(backgroundBrush, CircleShape, 0.12f)
                                    .padding(horizontal = 24.dp)
                                    .padding(top = 26.dp, bottom = 22.dp),
                                painter = painterResource(id = icon),
                                contentDescription = title
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            Text(
                                text = title,
                                style = TextStyle.title24,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                modifier = Modifier
                                    .defaultContentConstraints(),
                                text = description,
                                style = TextStyle.bodyLargeRegular,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // fillSpacer is false, so this block keeps its natural height under the
                        // weighted upper block, and the button follows the texts after a 16dp gap.
                        PaymentResultButtons(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.haze),
                            subTitle = subTitle,
                            subText = subDescription,
                            buttonText = primaryButtonTitle,
                            showCallButton = showContact,
                            fillSpacer = false,
                            onPrimaryButtonPressed = onPrimaryButtonPressed,
                            onSecondaryButtonPressed = onAlternativeButtonPressed,
                        )
                    }

                } else { // landscape and tablet layout
                    // Two children with weight(1f) each split the row width in half: illustration
                    // on the left and the follow-up block on the right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // No fillMaxHeight here, so this column wraps its content and its centred
                        // arrangement has no spare height to centre in.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Identical to the portrait illustration, so the 48dp icon area inside
                            // the 96dp circle also applies here.
                            Image(
                                modifier = Modifier
                                    .size(96.dp)
                                    .background(backgroundBrush, CircleShape, 0.12f)
                                    .padding(horizontal = 24.dp)
                                    .padding(top = 26.dp, bottom = 22.dp),
                                painter = painterResource(id = icon),
                                contentDescription = title
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            Text(
                                text = title,
                                style = TextStyle.title24,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                modifier = Modifier
                                    .defaultContentConstraints(),
                                text = description,
                                style = TextStyle.bodyLargeRegular,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // fillMaxHeight together with fillSpacer = true stretches the internal
                        // spacer, so the primary button sits at the bottom of the right half.
                        PaymentResultButtons(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .background(Color.haze),
                            subTitle = subTitle,
                            subText = subDescription,
                            buttonText = primaryButtonTitle,
                            showCallButton = showContact,
                            fillSpacer = true,
                            onPrimaryButtonPressed = onPrimaryButtonPressed,
                            onSecondaryButtonPressed = onAlternativeButtonPressed
                        )
                    }
                }
            }
        }
    }
}


/**
 * Lower block of the result page: subtitle, explanation, one primary button and an optional call
 * button. fillSpacer decides whether the gap before the button stretches to push it to the bottom
 * of the available height.
 */
@Composable
fun PaymentResultButtons(
    modifier: Modifier = Modifier,
    subText: String,
    subTitle: String,
    buttonText: String,
    showCallButton: Boolean,
    fillSpacer: Boolean,
    onPrimaryButtonPressed: () -> Unit,
    onSecondaryButtonPressed: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            text = subTitle,
            style = TextStyle.title14
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            text = subText,
            style = TextStyle.bodySmallThin
        )
        // weight only works because this is a ColumnScope child. With fill = true the spacer takes
        // all leftover height; with fill = false it may stay as small as its own content, which
        // here is the 16dp minimum.
        Spacer(modifier = Modifier
            .heightIn(min = 16.dp)
            .weight(1f, fill = fillSpacer)
        )
        // Shown in both outcomes; its label and action come from the caller.
        GALSATOButton(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = buttonText,
            onClick = onPrimaryButtonPressed,
            colors = ButtonDefaults.aquaGALSATOPlusColors(),
        )

        // When the call button is shown, it adds 16dp above and 16dp below, and without it the
        // block ends with a single 24dp gap.
        if (showCallButton) {
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping calls onSecondaryButtonPressed, which the content wires to a StartDialer
            // action.
            TextButton(
                onClick = onSecondaryButtonPressed,
                modifier = Modifier.applyDefaultSizeAndPadding(),
            ) {
                Text(
                    text = "Bel ons: 012 - 345 67 89",
                    color = MaterialTheme.colors.primary,
                    style = TextStyle.buttonDefault
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * The 815dp height leaves more than 400dp after the app bar, so this preview renders the portrait
 * column.
 */
@Preview(widthDp = 400, heightDp = 815)
@Composable
fun PaymentSuccessPreview() {
    GALSATOTheme {
        // The trailing lambda is the onAction handler and ignores every action. Because previews
        // run in inspection mode, the default state is drawn rather than this isSuccess value.
        IDealResultScreen(isSuccess = true) {

        }
    }
}

/**
 * Which branch appears depends on the height this device preview leaves below the app bar,
 * measured against the 400dp threshold.
 */
@Preview(device = Devices.TABLET)
@Composable
fun PaymentSuccessLandscapePreview() {
    GALSATOTheme {
        IDealResultScreen(isSuccess = true) {

        }
    }
}

/**
 * Same content as the other success previews, rendered at this device's size to check the layout
 * choice.
 */
@Preview(device = Devices.PIXEL_C)
@Composable
fun PaymentSuccessTabletPreview() {
    GALSATOTheme {
        IDealResultScreen(isSuccess = true) {

        }
    }
}

/**
 * Same 400 by 815dp frame as the first preview, so the portrait column is used.
 */
@Preview(widthDp = 400, heightDp = 815)
@Composable
fun PaymentFailedPreview() {
    GALSATOTheme {
        // In inspection mode isSuccess = false never reaches the view model, so this renders the
        // same default state as the success previews.
        IDealResultScreen(isSuccess = false) {

        }
    }
}

/**
 * Failure counterpart of the tablet-device preview; the shown outcome still comes from the default
 * state.
 */
@Preview(device = Devices.TABLET)
@Composable
fun PaymentFailedLandscapePreview() {
    GALSATOTheme {
        IDealResultScreen(isSuccess = false) {

        }
    }
}

/**
 * Failure counterpart of the Pixel C preview, likewise drawn from the default state.
 */
@Preview(device = Devices.PIXEL_C)
@Composable
fun PaymentFailedTabletPreview() {
    GALSATOTheme {
        IDealResultScreen(isSuccess = false) {

        }
    }
}
