/*
 * Draws the highlighted card for the offer the customer picked, showing its monthly amount,
 * incentive text and collapsible cost details, and reports user actions upward as
 * SelectedOfferUIEvent values through the onSelectedOfferUIEvent callback. SelectedOffer owns the
 * toggle state and reads the VAT preference and the remote-config VAT label, then hands its state
 * to SelectedOfferDepositDetailContent for the amounts and to SelectedOfferDetailRow for the VAT
 * line. DetailButton is the shared show/hide pill used for both nested panels. In inspection mode
 * the flow and remote-config reads are swapped for fixed values so previews render.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.buttonSmall
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.offers.DepositInfoIcon
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.shared.C
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.network.MGW

@Composable
fun SelectedOffer(
    modifier: Modifier = Modifier,
    state: SelectedOfferUIState,
    onSelectedOfferUIEvent: (SelectedOfferUIEvent) -> Unit
) {
    // rememberSaveable with no keys keeps the first showDetails holder it sees, and both the
    // toggle and the AnimatedVisibility read and write its value, so the expanded state goes
    // through that holder rather than a local flag.
    val detailsShownState = rememberSaveable { state.showDetails }

    // Tapping anywhere on the card logs an analytics select-content event with the offer title, or
    // an empty string when it has none, before sending ChangeDeposit.
    GalsatoCard(
        modifier = modifier.fillMaxWidth(),
        title = "Verhoog mijn termijnbedrag",
        borderColor = Color.Black.copy(alpha = 0.08f),
        contentColor = Color.snow,
        backgroundBrush = Gradients.gradientAqua,
        onClick = {
            logSelectContent(
                "extension_confirm_change_deposit_amount",
                state.offer.title ?: ""
            )
            onSelectedOfferUIEvent(ChangeDeposit)
        },
    ) {
        Column {
            // The explanation panel and the VAT note use plain remember, so unlike the main
            // details toggle they collapse again after the composable leaves composition or the
            // activity is recreated.
            var depositShown by remember {
                mutableStateOf(false)
            }
            var taxNoteShown by remember {
                mutableStateOf(false)
            }
            // Previews have no access to the stored tax preference
            val taxStatus =
                if (LocalInspectionMode.current)
                    true
                else
                    TaxPreferences.getIncludeTax(!state.isConsumer).collectAsState(initial = true).value
            // This block runs again on each recomposition of this column, fetching and parsing the
            // remote JSON every time.
            val rConfigText =
                if (LocalInspectionMode.current)
                    "remote string"
                else {
                    // The raw remote-config value under the contract_extension key is deserialized
                    // with the app's Gson into ContractExtensionSettings.
                    val json = FirebaseRemoteConfig.getInstance().getString("contract_extension")
                    val settings: ContractExtensionSettings? = MGW.getDefaultGson()
                        .fromJson(json, object : TypeToken<ContractExtensionSettings>() {}.type)
                    // When parsing yields null or the setting is missing, the VAT note falls back
                    // to an empty text instead of failing.
                    settings?.vatLabelInfo ?: ""
                }
            // The text column takes weight 1f so it fills the width left over after the optional
            // info button on the right.
            Row(verticalAlignment = Alignment.Top) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.offer.name ?: "",
                        color = Color.snow.copy(alpha = 0.88f), style = TextStyle.title16
                    )

                    // One Text with two spans keeps the amount at 24sp and the " per maand" suffix
                    // at 14sp on the same baseline.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(fontSize = 24.sp)
                            ) {
                                // A customer-chosen deposit wins over the offer's proposed amount;
                                // it is formatted with no fraction digits, so for example 87.60 is
                                // shown in whole units, rounded to 88.
                                val perMonth =
                                    if (state.depositAmount != null) {
                                        C.CURRENCY_FORMAT
                                            .apply {
                                                maximumFractionDigits = 0
                                            }.format(
                                                state.depositAmount
                                            )
                                    } else {
                                        // Without a custom deposit, the proposed monthly string
                                        // including VAT is shown as delivered, with no
                                        // reformatting.
                                        state.offer.pricing.total.monthly.proposed.incVat
                                    }
                                append(perMonth)
                            }

                            withStyle(
                                style = SpanStyle(fontSize = 14.sp)
                            ) {
                                append(" per maand")
                            }
                        },
                        color = Color.snow,
                        style = TextStyle.bodySmallMedium
                    )

                    // The incentive text depends on whether the customer is a business, and the
                    // line is left out entirely when it is null.
                    val incentiveText = state.offer.incentiveText(!state.isConsumer)
                    if (incentiveText != null) {
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = incentiveText,
                            color = Color.snow,
                            style = TextStyle.bodySmallMedium
                        )
                    }

                    // This pill controls the outer details panel below by flipping the saved
                    // details value.
                    DetailButton(
                        modifier = Modifier.padding(top = 8.dp),
                        detailsShown = detailsShownState.value,
                        onClick = { detailsShownState.value = !detailsShownState.value }
                    )
                }

                // The info button only appears when the settings give a non-blank prepayment text
                // for this offer's pricing.
                val prepaymentInfoText =
                    state.contractExtensionSettings.getPrepaymentInfoText(state.offer.pricing)
                if (prepaymentInfoText.isNotBlank()) {
                    // The title is resolved here during composition because stringResource cannot
                    // be called inside the non-composable onClick lambda.
                    val title = stringResource(R.string.deposit_info_title)
                    // The dialog action is built from the callback, title and text and invoked
                    // immediately, so the dialog request goes out through onSelectedOfferUIEvent.
                    IconButton(
                        onClick = {
                            ShowDialogEventAction(
                                onSelectedOfferUIEvent,
                                title,
                                prepaymentInfoText
                            )()
                        }
                    ) {
                        DepositInfoIcon()
                    }
                }
            }

            // Everything below is visible only while the saved details value is true.
            AnimatedVisibility(visible = detailsShownState.value) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // taxStatus decides whether the yearly total is shown with or without VAT.
                    SelectedOfferDepositDetailContent(
                        state = state,
                        includeVAT = taxStatus,
                        onSelectedOfferUIEvent = onSelectedOfferUIEvent
                    )

                    // This second pill toggles only the explanation text, independently of the
                    // outer details panel.
                    DetailButton(
                        modifier = Modifier.padding(top = 12.dp),
                        detailsShown = depositShown,
                        onClick = { depositShown = !depositShown }
                    )

                    AnimatedVisibility(visible = depositShown) {
                        Column {
                            Text(
                                modifier = Modifier.padding(top = 8.dp),
                                text = "Toelichting van uw termijnbedrag",
                                color = Color.snow,
                                style = TextStyle.bodyLargeRegular
                            )

                            // Consumers get the wording about evenly spread usage, and business
                            // customers get the wording about estimates based on historic annual
                            // usage.
                            Text(
                                modifier = Modifier.padding(vertical = 12.dp),
                                text = if (state.isConsumer)
                                    "Deze termijnbedragen gelden bij een gelijkmatig verbruik. Zo staat u geheel vrij voor schommelingen in uw verbruik."
                                else
                                    "Deze termijnbedragen gelden voor een jaarverbruik als hierboven genoemd. Deze ramingen worden op grond van historische gegevens opgesteld. Uw daadwerkelijk verbruik kan afwijken van hetgeen voorgaande jaren.",
                                color = Color.snow,
                                style = TextStyle.bodySmallRegular
                            )
                        }
                    }

                    // A null icon makes the row insert a spacer so the label lines up with the
                    // icon rows, and the empty value leaves the right side blank; the
                    // question-mark icon toggles the VAT note.
                    SelectedOfferDetailRow(
                        modifier = Modifier.padding(vertical = 12.dp),
                        icon = null,
                        text = if (taxStatus) "Bedragen incl. btw" else "Bedragen excl. btw",
                        value = "",
                        infoClicked = { taxNoteShown = !taxNoteShown }
                    )

                    // The note shows the remote-config VAT label, or the preview placeholder in
                    // inspection mode.
                    AnimatedVisibility(visible = taxNoteShown) {
                        Text(
                            modifier = Modifier.padding(bottom = 12.dp),
                            text = rConfigText,
                            color = Color.snow,
                            style = TextStyle.bodySmallRegular
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the yearly total followed by either the proposed monthly amount alone, or the proposed
 * amount dimmed above the customer's custom amount when one is set.
 */
@Composable
internal fun SelectedOfferDepositDetailContent(
    modifier: Modifier = Modifier,
    state: SelectedOfferUIState,
    includeVAT: Boolean,
    onSelectedOfferUIEvent: (SelectedOfferUIEvent) -> Unit
) {
    // The 36dp start padding matches the 24dp spacer plus 12dp gap used by SelectedOfferDetailRow,
    // so this label lines up with the icon rows; the modifier parameter is not applied to this
    // row.
    Row(
        Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(start = 36.dp, top = 4.dp)
                .weight(1f),
            text = "Totale kosten per jaar",
            color = Color.snow,
            style = TextStyle.bodySmallRegular
        )

        // Only the yearly total follows the includeVAT flag; the monthly amounts below always use
        // the incVat strings.
        Text(
            text = state.offer.pricing.getYearlyCost(includeVAT),
            color = Color.snow,
            style = TextStyle.bodyLargeRegular
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without a custom deposit, the proposed monthly amount is the main figure and is drawn in
        // the large title24 style.
        if (state.hasCustomDepositAmount.not()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_euro),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.snow)
                )

                // Business customers get an explicit incl. btw suffix, because the monthly figure
                // is always the VAT-inclusive value.
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .weight(1f),
                    text = if (state.isConsumer) "Termijnbedrag per maand" else "Termijnbedrag per maand incl. btw",
                    color = Color.snow,
                    style = TextStyle.bodySmallMedium
                )

                Text(
                    text = state.offer.pricing.total.monthly.proposed.incVat,
                    color = Color.snow,
                    style = TextStyle.title24
                )
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_euro),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.snow)
                )

                // With a custom deposit, the proposed amount is demoted to 64% opacity and a
                // smaller style, so the adjusted amount below stands out.
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .weight(1f),
                    text = if (state.isConsumer) "Voorgesteld termijnbedrag" else "Voorgesteld termijnbedrag incl. btw",
                    color = Color.snow.copy(alpha = 0.64f),
                    style = TextStyle.bodySmallMedium
                )

                Text(
                    text = state.offer.pricing.total.monthly.proposed.incVat,
                    color = Color.snow.copy(alpha = 0.64f),
                    style = TextStyle.bodyLargeRegular
                )
            }

            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 36.dp, end = 8.dp)
                        .weight(1f),
                    text = if (state.isConsumer) "Aangepast termijnbedrag" else "Aangepast termijnbedrag incl. btw",
                    color = Color.snow,
                    style = TextStyle.bodySmallMedium
                )

                // The custom amount uses the same whole-unit currency formatting as the card
                // header, so both places show the same figure.
                Text(
                    text = C.CURRENCY_FORMAT
                        .apply { maximumFractionDigits = 0 }.format(state.depositAmount),
                    color = Color.snow,
                    style = TextStyle.title24
                )
            }
        }
    }
}


/**
 * Draws a label row with an optional leading icon resource, an optional question-mark button after
 * the label, and a value on the far right.
 */
@Composable
internal fun SelectedOfferDetailRow(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: String,
    value: String,
    infoClicked: (() -> Unit)? = null
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.snow.copy(alpha = .8f))
            )
        } else {
            // The 24dp spacer stands in for the icon so labels in rows with and without an icon
            // start at the same x position.
            Spacer(modifier = Modifier.width(24.dp))
        }

        // The weighted inner row pushes the value Text to the right edge whatever the label
        // length.
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(end = 12.dp),
                text = text,
                color = Color.snow,
                style = TextStyle.bodySmallMedium
            )

            // The question mark is drawn and clickable only when a callback is given; with null
            // the label stands alone.
            infoClicked?.let {
                Image(
                    painter = painterResource(id = R.drawable.ic_question_mark),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.snow),
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = infoClicked
                        )
                )
            }
        }

        // The value is drawn as given, so an empty string leaves the right side blank.
        Text(
            text = value,
            color = Color.snow,
            style = TextStyle.bodySmallRegular
        )
    }
}

/**
 * A pill-shaped toggle whose label and chevron angle follow detailsShown; it keeps no state of its
 * own, so the caller must flip the value in onClick.
 */
@Composable
private fun DetailButton(
    modifier: Modifier = Modifier,
    detailsShown: Boolean,
    onClick: () -> Unit
) {
    // The angle animates between 0 and 180 degrees whenever detailsShown changes, and it is
    // applied to the chevron below.
    val infiniteTransition by animateFloatAsState(targetValue = if (detailsShown) 180f else 0f)

    // clickable comes before border and padding, so the ripple and touch area cover the whole
    // pill, and the 100dp corner radius rounds the ends fully at this small height.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .border(
                2.dp,
                Color.snow.copy(alpha = .32f),
                RoundedCornerShape(100.dp)
            )
            .padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The label switches between hide and show details to match the current state.
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = if (detailsShown) "Verberg details" else "Toon details",
            color = Color.snow,
            style = TextStyle.buttonSmall
        )

        // Chevron rotates to point up while the details are shown
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_drop_down_white_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(infiniteTransition)
        )
    }
}
