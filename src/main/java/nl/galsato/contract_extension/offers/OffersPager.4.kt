package nl.galsato.contract_extension.offers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.steps.Dialog
import nl.galsato.contract_extension.steps.OffersUIEvent

// Monthly and yearly price lines, an optional prepayment info button and a
// toggle that shows or hides the price breakdown.
@Composable
fun OfferDetails(
    pricing: Pricing,
    showDetails: Boolean,
    includeVAT: Boolean,
    hasRedelivery: Boolean,
    contractExtensionSettings: ContractExtensionSettings,
    onDetailsToggle: () -> Unit,
    onPriceDetailsClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onOffersUIEvent: (OffersUIEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cached per includeVAT value; this text is rebuilt only when includeVAT changes, not when
        // pricing does.
        val pm = remember(includeVAT) {
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 24.sp)) {
                    append(pricing.total.monthly.proposed.getValue(includeVAT))
                }
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(" per maand")
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = pm,
                style = TextStyle.bodySmallMedium,
                color = Color.night,
                modifier = Modifier.weight(1f),
            )
            val priceInfoText = contractExtensionSettings.getPrepaymentInfoText(pricing)
            // A blank prepayment text means no info button, so the price text takes the whole row.
            if (!priceInfoText.isBlank()) {
                val priceInfoTitle = stringResource(R.string.deposit_info_title)
                IconButton(
                    onClick = remember(onOffersUIEvent, priceInfoTitle, priceInfoText) {
                        {
                            onOffersUIEvent(
                                Dialog(priceInfoTitle, priceInfoText)
                            )
                        }
                    },
                    content = {
                        Icon(
                            Icons.Default.Info,
                            contentDescription = "Info",
                            tint = Color.night,
                            modifier = Modifier.size(14.dp),
                        )
                    },
                )
            }
        }
        // Like the monthly line, keyed on includeVAT alone, so it is rebuilt only when that flag
        // changes.
        val yearlyText = remember(includeVAT) {
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp)) {
                    append(pricing.getYearlyCost(includeVAT))
                }
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    append(" per jaar")
                }
            }
        }
        Text(
            text = yearlyText,
            modifier =
                Modifier
                    .padding(top = 3.dp)
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
            style = TextStyle.title16,
            color = Color.night,
        )

        // Label and arrow both follow showDetails, so they always describe what the next tap will
        // do.
        val (title, icon) =
            if (showDetails) {
                "Verberg prijsopbouw" to R.drawable.ic_arrow_drop_up_white_24dp
            } else {
                "Toon prijsopbouw" to R.drawable.ic_arrow_drop_down_white_24dp
            }

        TooSmallButton(
            Modifier.padding(top = 5.dp),
            title,
            painterResource(icon),
            onDetailsToggle,
        )

        // The breakdown animates in and out instead of appearing instantly.
        AnimatedVisibility(showDetails) {
            OfferPriceDetails(
                Modifier.fillMaxWidth(), pricing, includeVAT, hasRedelivery, onPriceDetailsClicked, onInfoClicked
            )
        }
    }
}
