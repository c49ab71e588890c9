/*
 * Shows a reward balance card: a green gradient panel with the current payable amount, a payout
 * status row and a button, with a tilted coin image overlapping its top edge. RewardBalanceCard
 * gets its state from a Hilt view model as a lifecycle-aware flow and shows the card only while
 * that state is visible. It hands the drawing to RewardBalanceContent, a stateless composable that
 * the two previews also call directly. Every tap target on the card forwards to the same
 * onCardClicked callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.C
import java.math.BigDecimal

@Composable
fun RewardBalanceCard(
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In preview or inspection mode no Hilt view model is created. A fixed state built from a
    // single false argument is drawn directly, and the visibility check is skipped.
    if (LocalInspectionMode.current) {
        RewardBalanceContent(
            uiState = RewardBalanceCardUiState(false),
            onCardClicked = onCardClicked
        )
    } else {
        // hiltViewModel() scopes the view model to the current navigation or activity owner, so it
        // survives recomposition.
        val viewModel: RewardBalanceCardViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // When the state is not visible, nothing is emitted, so the card takes no space in the
        // parent layout.
        if (uiState.visible) {
            RewardBalanceContent(
                uiState = uiState,
                onCardClicked = onCardClicked,
                modifier = modifier
            )
        }
    }
}

@Composable
fun RewardBalanceContent(
    uiState: RewardBalanceCardUiState,
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box stacks the Surface and the coin image. Width is capped by the constraintWidthMax
    // dimension and otherwise fills the parent.
    Box(
        modifier = modifier
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .fillMaxWidth()
            .wrapContentHeight()
    ){
        // The interaction source is remembered so the ripple keeps its press state across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val rippleIndication = ripple()
        // The 24dp top padding leaves room above the card. The 90dp coin, aligned to the Box's top
        // end, sits partly in that gap and partly over the card.
        Surface(
            shape = RoundedCornerShape(12.dp),
            elevation = 10.dp,
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rippleIndication,
                    onClick = { onCardClicked() }
                )
        ) {
            Column(
                modifier = Modifier.background(Gradients.greenGradient),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Huidig saldo",
                    Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onPrimary.copy(alpha = 0.8f),
                    style = TextStyle.title14
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Both fraction digit limits are set to 2 on the shared format, so every amount
                // shows exactly two decimals. For example, 1 prints as 1.00 and 10 as 10.00, with
                // the currency symbol and separators coming from C.CURRENCY_FORMAT.
                val moneyFormat = C.CURRENCY_FORMAT.apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }
                // A null payableAmount is formatted as zero rather than being hidden.
                val totalAmount: String = moneyFormat.format(uiState.payableAmount ?: BigDecimal(0.0))
                Text(
                    text = totalAmount,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = TextStyle.title24
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The status row uses an 8% black overlay on the gradient, which is the same tint
                // the ArrowButton uses below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.08f),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both the icon and the message below depend only on canPayOut: a check icon
                    // when payout is allowed, otherwise an info icon.
                    Icon(
                        painter = painterResource(id =
                        if (uiState.canPayOut) R.drawable.ic_check_circle else R.drawable.ic_info_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(12.dp),
                        tint = MaterialTheme.colors.onPrimary
                    )
                    // The 15dp vertical padding lines the text up with the 12dp-padded icon, since
                    // the row aligns its children to the top.
                    Text(
                        text = if (uiState.canPayOut) "Minimum bedrag bereikt. Uitbetalen is nu mogelijk!" else "Uitbetalen kan vanaf €" + " 5",
                        modifier = Modifier.padding(top = 15.dp, end = 12.dp, bottom = 15.dp),
                        color = MaterialTheme.colors.onPrimary,
                        style = TextStyle.bodySmallRegular
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                // The button calls the same onCardClicked as the card surface, so both targets
                // lead to the same place.
                ArrowButton(
                    text = "Ga naar je uitbetalingen",
                    onClick = onCardClicked,
                    color = Color.Black.copy(alpha = 0.08f),
                    contentColor = MaterialTheme.colors.onPrimary
                )
            }
        }
        // The coin is declared after the Surface, so it draws on top of the card. Modifiers apply
        // in order: it is sized to 90dp, tilted 10 degrees, then given a circular 15dp shadow.
        Image(
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 20.dp)
                .size(90.dp)
                .rotate(10f)
                .shadow(elevation = 15.dp, CircleShape),
        )
    }
}

/**
 * Renders the content with a payable amount of 1. canPayOut keeps its constructor default.
 */
@Preview(showBackground = true)
@Composable
fun ChargingHistoryNotEnoughPreview() {
    GALSATOTheme {
        RewardBalanceContent(
            uiState = RewardBalanceCardUiState(
                visible = true,
                payableAmount = BigDecimal(1)
            ),
            onCardClicked = {}
        )
    }
}

/**
 * Renders the content with a payable amount of 10. canPayOut keeps its constructor default, so the
 * status row shows whatever that default selects.
 */
@Preview(showBackground = true)
@Composable
fun ChargingHistoryEnoughPreview() {
    GALSATOTheme {
        RewardBalanceContent(
            uiState = RewardBalanceCardUiState(
                visible = true,
                payableAmount = BigDecimal(10)
            ),
            onCardClicked = {}
        )
    }
}
