/*
 * Renders the current-balance section of the payouts list: a label, the payable amount formatted
 * as currency, and a payout button. The state object supplies both the amount and the canPayOut
 * flag. Together they drive the amount text, the button label, the button's enabled colours and
 * its trailing icon. Pressing the enabled button reports ToRewardPayOut through onAction.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.C

/**
 * Keeps the outer BoxScope so the amount text can use Box alignment while Content itself runs in a
 * lazy list item scope.
 */
internal class RewardOverviewBalance(
    private val scope: BoxScope,
    private val uiState: RewardOverviewUIState,
    private val onAction: (RewardOverviewUiAction) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {

        Spacer(Modifier.height(24.dp))

        Text("Huidig saldo", color = Color.ash, style = TextStyle.title14)

        // Sets the format to show exactly two decimals, so an amount of 5 prints with two zero
        // decimals and any longer fraction is cut to two places.
        val currencyInstance = C.CURRENCY_FORMAT.apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        with(scope) {
            // A null payableAmount is shown as zero instead of leaving the balance line empty.
            Text(
                currencyInstance.format(uiState.payableAmount ?: BigDecimal(0.0)),
                modifier = Modifier.align(Alignment.Center),
                color = Color.night,
                style = TextStyle.title24
            )
        }

        Spacer(Modifier.height(16.dp))

        GALSATOButton(
            text = if (uiState.canPayOut) "Laat uitbetalen" else "Uitbetalen kan vanaf €5,-",
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.White,
                disabledBackgroundColor = Color.ash,
                disabledContentColor = Color.White,
            ),
            enabled = uiState.canPayOut,
            modifier = Modifier
                .defaultContentConstraints(),
            onClick = { onAction(RewardOverviewUiAction.ToRewardPayOut) }
        ) {
            // The arrow icon appears only when payout is possible, which keeps it in step with the
            // enabled state.
            if (uiState.canPayOut) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "Laat uitbetalen"
                )
            }
        }

    }
}
