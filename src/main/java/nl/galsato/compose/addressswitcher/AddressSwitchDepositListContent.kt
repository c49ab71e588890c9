/*
 * Supplies the content of a lazy address list. Each invocation reads the current address list and
 * builds one AddressSwitchDepositItemContent shared by every row.
 */
package nl.galsato.compose.addressswitcher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class AddressSwitchDepositListContent(
    val addresses: State<List<DepositAddress>>,
    val onAddressClicked: (String) -> Unit,
    val dirty: Int,
    val extensionOffers: State<List<OfferWithType>>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once, so the row count and the rows being drawn come from the same
        // snapshot.
        val list = addresses.value
        val content = AddressSwitchDepositItemContent(
            list,
            onAddressClicked,
            dirty,
            extensionOffers
        )
        with(lazyColumn) {
            items(
                count = list.size,
                key = null,
                contentType = { null },
                itemContent = { index -> content(this, index) }
            )
        }
    }
}
