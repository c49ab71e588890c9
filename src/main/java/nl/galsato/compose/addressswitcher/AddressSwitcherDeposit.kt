/*
 * Renders a deposit summary sheet from three observable values on AddressSwitcherDepositViewModel:
 * the address list, the extension offers and an error flag. The header sums every address's
 * deposit into one total. The error flag switches the header colours to warning tints and adds an
 * error message below it. Each address then becomes a DepositAddressItem row in a lazy list, and
 * tapping a row passes its addressId to the caller.
 */
package nl.galsato.compose.addressswitcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.R
import nl.galsato.compose.extensions.formatEuro
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.warning

@Composable
fun AddressSwitchDeposit(
    viewModel: AddressSwitcherDepositViewModel,
    onAddressClicked: (addressId: String) -> Unit
) {
    // Until the LiveData emits, the list is empty, so the total is zero and no rows are drawn.
    val addresses by viewModel.addresses.observeAsState(emptyList())

    // The offers come from a Flow with no current value, so every row receives null offers until
    // the first emission arrives.
    val extensionOffers by viewModel.extensionOffers.collectAsState(initial = null)

    // Starts as false so the normal colours show before the LiveData emits; this one flag drives
    // the header background, all three header text colours and the error message.
    val hasError by viewModel.hasError.observeAsState(false)

    // Only the top corners are rounded; the bottom edge stays square.
    val radius = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
    )

    Surface(shape = radius) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .background(if (hasError) Color.warning.copy(alpha = 0.12f) else Color(0xFFF5F5F5))
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 10.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 makes the title take all width left over, which pushes the total column
                // to the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.desposit_address_switcher_title),
                    style = TextStyle(
                        color = if (hasError) Color.warning.copy(alpha = 0.56f) else Color.ash,
                        fontSize = 14.sp,
                        fontFamily = ClanProFont.medium
                    )
                )

                Column(
                    modifier = Modifier.padding(top = 14.dp, bottom = 10.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // Addresses with no deposit count as 0, so deposits of 10, null and 5 give a
                    // total of 15.
                    Text(
                        text = "Totaal ${addresses.sumOf { it.depositAmount ?: 0 }.formatEuro()}",
                        style = TextStyle(
                            color = if (hasError) Color.warning else Color.gunMetal,
                            fontSize = 16.sp,
                            fontFamily = ClanProFont.medium
                        )
                    )

                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = "per maand",
                        style = TextStyle(
                            color = if (hasError) Color.warning else Color.ash,
                            fontSize = 14.sp,
                            fontFamily = ClanProFont.medium
                        )
                    )
                }
            }

            // The message uses the same 0.12 warning tint as the header, so the two read as one
            // continuous warning block.
            if (hasError) {
                Text(
                    modifier = Modifier
                        .background(Color.warning.copy(alpha = 0.12f))
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.desposit_address_switcher_error),
                    style = TextStyle(
                        color = Color.warning,
                        fontSize = 12.sp,
                        fontFamily = ClanProFont.news,
                        lineHeight = 20.sp,
                    )
                )
            }

            LazyColumn {
                // Each row gets the same offers value, and its click callback captures that row's
                // own addressId.
                items(addresses) { address ->
                    DepositAddressItem(
                        address = address,
                        extensionOffers = extensionOffers,
                        onClick = { onAddressClicked(address.addressId) }
                    )
                }
            }
        }
    }
}
