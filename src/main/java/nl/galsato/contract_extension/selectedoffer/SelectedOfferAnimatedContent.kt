/*
 * Renders the expanded details of a selected energy offer: an optional tax switch, monthly
 * electricity and gas prices, expected and corrected totals, a VAT row, the deposit section, and
 * two information dialogs. Each dialog's visibility lives in a MutableState owned by the caller.
 * Info icons in the rows set that state to true, and OK or dismissing sets it back to false, so
 * the caller must pass the same state instances on every recomposition. Every price is read
 * through getValue(includeVAT), so a single flag switches all rows, and the deposit content,
 * between prices with and without VAT.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken

import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow88
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.shared.TaxSwitcher
import nl.galsato.shared.network.MGW

/**
 * Content of the selected offer details, shown inside an AnimatedVisibility.
 *
 * @param state A [SelectedOfferUIState]
 * @param openInformationDialog Controls whether the dialog of the corrected monthly costs is shown.
 * @param openVatInformationDialog Controls whether the VAT information dialog is shown.
 * @param includeVAT Whether prices are shown including (+ BTW) or excluding (- BTW) VAT.
 * @param vatLabelInfo Text of the VAT information dialog; the VAT row is only clickable when it is set.
 * @param onSelectedOfferUIEvent Receives the [SelectedOfferUIEvent]s of the deposit details.
 * */
@Suppress("SpellCheckingInspection")
@Composable
internal fun AnimatedVisibilityScope.SelectedOfferAnimatedContent(
    state: SelectedOfferUIState,
    openInformationDialog: MutableState<Boolean>,
    openVatInformationDialog: MutableState<Boolean>,
    includeVAT: Boolean,
    vatLabelInfo: String?,
    onSelectedOfferUIEvent: (SelectedOfferUIEvent) -> Unit
) {
    // The outer column has no end padding, so the divider under the tax switch runs to the right
    // edge. The switch and the inner column each add their own 16dp end padding.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tax switch and its divider appear only when the state is not for a consumer.
        if (state.isConsumer.not()) {
            // The thumb stays snow in both positions. The track is snow88 at 38% alpha when
            // checked and fully opaque ash when unchecked. Disabled checked parts use aqua.
            TaxSwitcher(
                Modifier.padding(end = 16.dp),
                Color.snow,
                SwitchDefaults.colors(
                    checkedThumbColor = Color.snow,
                    checkedTrackColor = Color.snow88,
                    checkedTrackAlpha = 0.38f,
                    uncheckedThumbColor = Color.snow,
                    uncheckedTrackColor = Color.ash,
                    uncheckedTrackAlpha = 1f,
                    disabledCheckedThumbColor = Color.aqua,
                    disabledCheckedTrackColor = Color.aqua
                )
            )

            Divider(
                color = Color.snow,
                thickness = 0.5.dp,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }

        Column(
            modifier = Modifier.padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Missing electricity or gas pricing does not hide the row. The null chain ends in
            // orEmpty, so the row still shows its icon and label with an empty value.
            SelectedOfferDetailRow(
                Modifier.padding(top = 8.dp),
                R.drawable.ic_power,
                "Groene stroom",
                state.offer.pricing.electricity?.monthly?.getValue(includeVAT).orEmpty()
            )

            SelectedOfferDetailRow(
                Modifier.padding(top = 8.dp),
                R.drawable.ic_gas,
                "Gas",
                state.offer.pricing.gas?.monthly?.getValue(includeVAT).orEmpty()
            )

            Divider(
                color = Color.snow.copy(alpha = 0.24f),
                thickness = 1.dp,
                startIndent = 36.dp,
                modifier = Modifier.padding(top = 12.dp)
            )

            // The expected monthly total is called without safe calls, so this row always has a
            // value, unlike the per-commodity rows above.
            SelectedOfferDetailRow(
                Modifier.padding(top = 12.dp),
                null,
                text = "Gecorrigeerde maandkosten",
                value = state.offer.pricing.total.monthly.expected.getValue(includeVAT)
            )

            // The corrected row, and with it the only way to open the corrected-costs dialog,
            // exists only when the monthly pricing reports a correction.
            if (state.offer.pricing.total.monthly.hasCorrection) {
                // Keying remember on the MutableState keeps the same click lambda across
                // recompositions until a different state object is passed in.
                SelectedOfferDetailRow(
                    Modifier.padding(top = 8.dp),
                    null,
                    text = "Gecorrigeerd",
                    value = state.offer.pricing.total.monthly.corrected.getValue(includeVAT),
                    infoClicked = remember(openInformationDialog) { { openInformationDialog.value = true } }
                )
            }

            // The VAT row and its remote label are built only for non-consumers, the same
            // condition that shows the tax switch.
            if (state.isConsumer.not()) {
                // This uses the same remember pattern as the corrected row, keyed on the VAT
                // dialog state.
                val openVatInformationDialogAction: () -> Unit =
                    remember(openVatInformationDialog) { { openVatInformationDialog.value = true } }

                // VAT label from the remote config; a placeholder text in previews
                val currentVatLabel: String? = if (LocalInspectionMode.current) {
                    "remote string"
                } else {
                    // The label comes from the JSON held under the "contract_extension" remote
                    // config key. This branch runs only outside inspection mode, so previews never
                    // touch remote config.
                    val json = FirebaseRemoteConfig.getInstance().getString("contract_extension")
                    // If parsing yields null settings, or settings without a vatLabel,
                    // currentVatLabel is null and the row below shows empty text.
                    val settings: ContractExtensionSettings? = MGW.getDefaultGson()
                        .fromJson(json, object : TypeToken<ContractExtensionSettings>() {}.type)
                    settings?.vatLabel
                }

                // takeIf returns null when vatLabelInfo is null. The row then gets no info action,
                // so the VAT dialog cannot be opened from here without text to show.
                SelectedOfferDetailRow(
                    Modifier.padding(top = 8.dp),
                    null,
                    text = currentVatLabel.orEmpty(),
                    value = state.offer.pricing.total.monthly.vat.orEmpty(),
                    infoClicked = openVatInformationDialogAction.takeIf { vatLabelInfo != null }
                )
            }

            Divider(
                color = Color.snow.copy(alpha = 0.24f),
                thickness = 1.dp,
                startIndent = 36.dp,
                modifier = Modifier.padding(top = 12.dp)
            )

            // The deposit section receives the same state, VAT flag and event callback, so its
            // events go directly to the caller's handler.
            SelectedOfferDepositDetailContent(
                Modifier.padding(top = 12.dp),
                state,
                includeVAT,
                onSelectedOfferUIEvent
            )
        }

        // There is no confirm button. Both OK and an outside dismiss reset the caller's flag, and
        // the dialog disappears on the next recomposition.
        if (openInformationDialog.value) AlertDialog(
            onDismissRequest = remember(openInformationDialog) { { openInformationDialog.value = false } },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { openInformationDialog.value = false }) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(
                    text = "Gecorrigeerd",
                    style = MaterialTheme.typography.h6,
                    color = Color.ash,
                    fontWeight = FontWeight.Bold
                )
            },
            text = {}
        )

        // The body shows vatLabelInfo, falling back to empty text if the caller's flag is already
        // true while the info text is null.
        if (openVatInformationDialog.value) AlertDialog(
            onDismissRequest = remember(openVatInformationDialog) { { openVatInformationDialog.value = false } },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { openVatInformationDialog.value = false }) {
                    Text(text = "OK")
                }
            },
            text = {
                Text(text = vatLabelInfo.orEmpty())
            }
        )
    }
}
