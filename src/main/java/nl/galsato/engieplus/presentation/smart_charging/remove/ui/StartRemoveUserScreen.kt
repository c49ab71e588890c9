/*
 * Renders the screen that asks the user to confirm ending smart charging, showing the current
 * payable balance and the bank account it will be paid to, both read from RemoveUserUiState. The
 * state is only read; user intent leaves through onAction as RemoveUserAction values. Back
 * navigation sends Cancel at once, while removal takes two steps: the red button only opens a
 * local confirmation dialog, and that dialog's OK button sends RemoveUser. The dialog flag lives
 * in remembered local state, not in the UI state passed in.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import nl.galsato.compose.redGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow12
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title20
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserAction
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserUiState
import nl.galsato.shared.C

/**
 * Internal entry point that passes its arguments unchanged to the public StartRemoveUserContent.
 */
@Composable
internal fun StartRemoveUserScreen(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit
) {
    StartRemoveUserContent(uiState, onAction)
}

@Composable
fun StartRemoveUserContent(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit
) {
    // Keyed on onAction, so the Cancel lambda is rebuilt only when a new onAction arrives. This
    // hands the scaffold's back handler a stable callback across recompositions.
    val onCancel = remember(onAction) { { onAction(RemoveUserAction.Cancel) } }
    GALSATOModalScaffoldV2(title = "Slim Laden beëindigen?", onBackClicked = onCancel) {
        // Controls whether the confirmation dialog is shown. It is remembered inside the scaffold
        // content, so it is lost if that content leaves composition, and the dialog then starts
        // closed again.
        var showDialog by remember { mutableStateOf(false) }

        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = "Je staat op het punt om Slim Laden te beëindigen. Hiermee wordt je Slim Laden account verwijderd, je openstaande saldo uitbetaald en trek je de toestemming voor slimme meter allocatie in.",
            color = Color.snow,
            style = TextStyle.bodyLargeRegular
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The Box stacks the coin image over the balance card. The image is declared after the
        // Column, so it draws on top, and the card's 8dp top padding lets the coin stick out above
        // the card's edge.
        Box {
            Column(
                modifier = Modifier
                    .defaultContentConstraints()
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(
                        Color.snow12,
                        shape = RoundedCornerShape(size = 12.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = "Huidig saldo",
                    color = Color.ash,
                    style = TextStyle.title14
                )
                Spacer(modifier = Modifier.height(4.dp))

                // The formatter's fraction digits are set on every recomposition before
                // formatting. For example, a payableAmount of 12.5 is shown with exactly two
                // decimals as 12.50, in whatever currency style the formatter carries.
                val currencyFormatter = C.CURRENCY_FORMAT
                currencyFormatter.minimumFractionDigits = 2
                currencyFormatter.maximumFractionDigits = 2
                // A null payableAmount falls back to zero, so the card shows a formatted 0.00
                // instead of an empty line.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    text = currencyFormatter.format(uiState.payableAmount ?: BigDecimal(0.0)),
                    color = Color.snow,
                    style = TextStyle.title20
                )
            }
            // Aligned to the top end of the Box, inset 36dp from the end, 80dp square and tilted
            // 10 degrees. The shadow is clipped to a circle so it follows the coin's outline.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 36.dp)
                    .size(80.dp)
                    .rotate(10f)
                    .shadow(15.dp, CircleShape),
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = "",
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .defaultContentConstraints()
                .fillMaxWidth()
                .background(
                    Color.snow12,
                    shape = RoundedCornerShape(size = 12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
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
            // A null bankAccount is shown as an empty line rather than hiding the card.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = uiState.bankAccount ?: "",
                color = Color.snow,
                style = TextStyle.title20
            )
        }

        // Weight takes all vertical space left in the scaffold content, which pushes the footer
        // below it to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Modifier order matters here. The 16dp top padding sits outside the background, the 24dp
        // vertical padding sits inside it, and navigationBarsPadding comes last, so the tinted
        // footer extends under the system navigation bar while its content stays clear of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(Color.snow12)
                .padding(vertical = 24.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .defaultContentConstraints(),
                text = "Het duurt ongeveer drie weken voordat je huidige saldo op je rekening staat.",
                color = Color.snow,
                style = TextStyle.bodyTinyRegular
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping only opens the confirmation dialog and dispatches nothing by itself.
            // isLoading mirrors the UI state while a removal is in progress.
            GALSATOButton(
                modifier = Modifier
                    .defaultContentConstraints(),
                onClick = { showDialog = true },
                text = "Bevestig beëindiging",
                colors = redGALSATOColors(),
                isLoading = uiState.isLoading
            )

            // Dismissing the dialog only closes it. Confirming first sends RemoveUser and then
            // closes the dialog, so removal is dispatched exactly once per confirmation.
            if (showDialog) {
                GALSATOAlertDialog(
                    title = "Slim Laden beëindigen?",
                    message = "Weet je zeker dat je definitief wilt stoppen met Slim Laden? Je moet je in de toekomst opnieuw aanmelden als je weer met Slim Laden wilt beginnen.",
                    okButton = "Ja, beëindigen",
                    dismissButton = "Annuleren",
                    onDismiss = { showDialog = false },
                    onOk = {
                        onAction.invoke(RemoveUserAction.RemoveUser)
                        showDialog = false
                    })
            }
        }
    }
}

/**
 * Tooling-only entry point that the IDE preview renders inside RegistrationTheme.
 */
@Preview
@Composable
fun RewardPayOutScreenPreview() {
    RegistrationTheme {
    }
}

/**
 * Tooling-only preview entry point that wraps GALSATOTheme instead of RegistrationTheme.
 */
@Preview
@Composable
fun RewardPayOutScreenLandscapePreview() {
    GALSATOTheme {
    }
}

/**
 * Tooling-only preview entry point using RegistrationTheme, like the first preview.
 */
@Preview
@Composable
fun RewardPayOutScreenTabletPreview() {
    RegistrationTheme {
    }
}
