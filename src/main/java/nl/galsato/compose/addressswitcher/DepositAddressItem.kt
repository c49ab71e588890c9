/*
 * Draws deposit-address rows for a lazy list. A single address is rendered through the switcher's
 * shared item content, and the three badge variants all show the address's deposit amount in
 * euros, differing only in text colour.
 */
package nl.galsato.compose.addressswitcher

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.extensions.formatEuro
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning

/**
 * One address row of the deposit switcher, drawn by AddressSwitchDepositItemContent.
 */
@Composable
fun LazyItemScope.DepositAddressItem(
    address: DepositAddress,
    extensionOffers: List<OfferWithType>?,
    onClick: () -> Unit
) {
    // A null offer list becomes an empty list. rememberUpdatedState lets the content read the
    // newest list without being rebuilt.
    val offers = rememberUpdatedState(extensionOffers.orEmpty())
    // Builds the item content for a one-element list and runs it straight away for index 0 in this
    // item scope.
    AddressSwitchDepositItemContent(listOf(address), { onClick() }, 0, offers)(this, 0)
}

@Composable
internal fun AddressSwitchDepositSelectedContent(item: DepositAddress) {
    DepositAmountBadgeText(item, Color.snow)
}

@Composable
internal fun AddressSwitchDepositGoodContent(item: DepositAddress) {
    DepositAmountBadgeText(item, Color.night)
}

@Composable
internal fun AddressSwitchDepositInaccurateContent(item: DepositAddress) {
    DepositAmountBadgeText(item, Color.warning)
}

@Composable
private fun DepositAmountBadgeText(item: DepositAddress, color: Color) {
    // A missing deposit amount is shown as 0, formatted by formatEuro.
    Text(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        text = (item.depositAmount ?: 0).formatEuro(),
        style = TextStyle.bodySmallMedium,
        color = color
    )
}
