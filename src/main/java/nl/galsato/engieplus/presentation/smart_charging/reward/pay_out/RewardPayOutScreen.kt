/*
 * Shows a modal screen where the user checks their saved-up reward balance and the bank account it
 * will go to, then confirms a payout. RewardPayOutScreen connects a view model: it forwards every
 * event from the view model's uiEvent flow to onEvent, and passes the payout call down as a plain
 * lambda. RewardPayOutContent takes all its data from RewardPayOutUiState and keeps only the
 * dialog flag itself, so the previews can run it with fixed state. A payout is requested only
 * after the button is pressed and the dialog's OK is then tapped.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.gold
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title20
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.C

@Composable
fun RewardPayOutScreen(
    viewModel: RewardPayOutViewModel,
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
    onEvent: (RewardPayOutUiEvent) -> Unit
) {
    // The constant key makes this effect start once, when the screen enters composition, and not
    // restart on recomposition. collect suspends, so events keep being forwarded until the screen
    // leaves composition and the coroutine is cancelled.
    LaunchedEffect(key1 = true) {
        viewModel.uiEvent.collect {
            onEvent(it)
        }
    }

    // The content gets a lambda instead of the view model. It never touches the view model
    // directly, which is what lets the previews pass an empty lambda.
    RewardPayOutContent(
        uiState = uiState,
        onBack = onBack,
        doRequestPayOut = { viewModel.doRequestPayOut() }
    )
}

@Composable
fun RewardPayOutContent(
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
    doRequestPayOut: () -> Unit
) {
    GALSATOModalScaffoldV2(
        title = "Saldo uitbetalen",
        onBackClicked = onBack
    ) {
        // Held with remember, not rememberSaveable, so the flag survives recomposition but resets
        // to false when the activity is recreated, for example on rotation.
        var showDialog by remember { mutableStateOf(false) }

        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = "Je staat op het punt om het door jou opgebouwde bedrag uit te laten betalen.",
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The Box stacks the coin image on top of the balance card. The card's 8.dp top padding,
        // together with aligning the image TopEnd, lets the coin stick out above the card's top
        // edge.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .defaultContentConstraints()
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(Color.gold.copy(alpha = 0.10F), RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = "Huidig saldo",
                    color = Color.gold,
                    style = TextStyle.title14
                )

                Spacer(modifier = Modifier.height(4.dp))

                // This sets the shared formatter held on C to exactly two decimals before
                // formatting. The preview amount 89.5 is therefore shown as 89.50 and not 89.5.
                // The setting stays on that shared object for its other callers, and it is applied
                // again on every recomposition.
                C.CURRENCY_FORMAT.apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }

                // A null payableAmount falls back to zero, so the card shows a zero balance
                // instead of failing while the data is not loaded yet.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    text = C.CURRENCY_FORMAT.format(uiState.payableAmount ?: BigDecimal(0.0)),
                    color = Color.gold,
                    style = TextStyle.title20
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 36.dp)
                    .size(80.dp)
                    .rotate(10F)
                    .shadow(elevation = 15.dp, shape = CircleShape)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .defaultContentConstraints()
                .fillMaxWidth()
                .background(Color.haze, RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                text = "Overmaken naar",
                color = Color.ash,
                style = TextStyle.title14
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A null bankAccount is shown as empty text, so the card keeps its layout while the
            // account is unknown.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = uiState.bankAccount ?: "",
                color = Color.gunMetal,
                style = TextStyle.title20
            )
        }

        // weight is a ColumnScope modifier, so the scaffold content must be laid out in a column.
        // Taking up the remaining height pushes the footer to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1F))

        // Modifier order matters here. The first top padding lies outside the background and
        // leaves a gap above the haze band. The vertical padding and navigationBarsPadding lie
        // inside it, so the haze colour reaches behind the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(Color.haze)
                .padding(vertical = 24.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.defaultContentConstraints(),
                text = "Het duurt ongeveer drie weken voordat het bedrag op je rekening staat.",
                color = Color.gunMetal,
                style = TextStyle.bodyTinyRegular
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Pressing the button only opens the confirmation dialog. canPayOut and isLoading from
            // the state decide whether it can be pressed and whether it shows progress.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                text = "Bevestig uitbetaling",
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
                enabled = uiState.canPayOut,
                isLoading = uiState.isLoading,
                onClick = { showDialog = true }
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_checkmark), contentDescription = "Bevestig uitbetaling")
            }

            // onDismiss only clears the flag, so dismissing never triggers a request. onOk closes
            // the dialog before calling doRequestPayOut, so the dialog does not stay open while
            // the request runs.
            if (showDialog) {
                GALSATOAlertDialog(
                    onDismiss = { showDialog = false },
                    title = "Saldo laten uitbetalen?",
                    message = "Je saldo is hierna weer € 0,00.",
                    okButton = "Ja, uitbetalen",
                    onOk = {
                        showDialog = false
                        doRequestPayOut()
                    },
                    dismissButton = "Annuleren",
                )
            }

        }
    }
}

/**
 * The previews build their state by hand. BigDecimal(89.50) is created from a double, which works
 * here only because 89.5 is exactly representable in binary.
 */
@Composable
@Preview
fun RewardPayOutScreenPreview() {
    GALSATOTheme {
        RewardPayOutContent(
            uiState = RewardPayOutUiState(
                bankAccount = "NL00 BANK 0123 4567 89",
                payableAmount = BigDecimal(89.50),
                canPayOut = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}

@Composable
@Preview
fun RewardPayOutScreenLandscapePreview() {
    GALSATOTheme {
        RewardPayOutContent(
            uiState = RewardPayOutUiState(
                bankAccount = "NL00 BANK 0123 4567 89",
                payableAmount = BigDecimal(89.50),
                canPayOut = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}

@Composable
@Preview
fun RewardPayOutScreenTabletPreview() {
    GALSATOTheme {
        RewardPayOutContent(
            uiState = RewardPayOutUiState(
                bankAccount = "NL00 BANK 0123 4567 89",
                payableAmount = BigDecimal(89.50),
                canPayOut = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}
