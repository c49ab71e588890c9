/*
 * Renders one clickable row of the address list: street and city, an optional line when an
 * extension offer matches the address, and a pill-shaped deposit badge whose style depends on the
 * address type. One instance holds the address list and offer state for a whole list, and invoke
 * is called once per index from inside a lazy list item. A tap hands the row's address id to
 * onAddressClicked.
 */
package nl.galsato.compose.addressswitcher

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night

internal class AddressSwitchDepositItemContent(
    val items: List<DepositAddress>,
    val onAddressClicked: (String) -> Unit,
    val dirty: Int,
    val extensionOffers: State<List<OfferWithType>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // Throws if index is out of range, so callers must pass an index below items.size.
            val item = items[index]
            // The first offer with the same addressId wins and any duplicates are ignored. No
            // match gives null, which hides the offer line. Reading the State value here makes the
            // row recompose when the offers change.
            val offerForAddress = extensionOffers.value.find { item.addressId == it.addressId }
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(onAddressClicked, item) {
                            { onAddressClicked(item.addressId) }
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp, horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {
                    Text(
                        text = item.street,
                        style = TextStyle(color = Color.night, fontSize = 16.sp, fontFamily = ClanProFont.news)
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = item.city,
                        style = TextStyle(color = Color.gunMetal, fontSize = 14.sp, fontFamily = ClanProFont.book)
                    )

                    if (offerForAddress != null) {
                        // A switch-type offer shows the change-contract message. Any other offer
                        // shows the extend-contract message.
                        val text = if (offerForAddress.isSwitchType) {
                            "Je kunt je contract wijzigen!"
                        } else {
                            "Je kunt je contract verlengen!"
                        }
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = text,
                            style = TextStyle.bodySmallMedium,
                            color = Color.aqua
                        )
                    }
                }
                // With no deposit amount there is no badge at all, whatever the type.
                if (item.depositAmount != null) {
                    when (item.type) {
                        DepositAddressType.Selected -> {
                            // A selected address gets a filled aqua pill with no border.
                            Surface(
                                shape = RoundedCornerShape(100.dp),
                                elevation = 0.dp,
                                color = Color.aqua,
                                modifier = Modifier.padding(end = 16.dp),
                                content = {
                                    AddressSwitchDepositSelectedContent(item)
                                },
                            )
                        }

                        // A good address gets an unfilled pill with an aluminium outline.
                        DepositAddressType.Good -> {
                            Surface(
                                shape = RoundedCornerShape(100.dp),
                                elevation = 0.dp,
                                border = BorderStroke(2.dp, Color.aluminium),
                                modifier = Modifier.padding(end = 16.dp),
                                content = {
                                    AddressSwitchDepositGoodContent(item)
                                },
                            )
                        }

                        // An inaccurate address gets an unfilled pill with a translucent outline.
                        DepositAddressType.Inaccurate -> {
                            Surface(
                                shape = RoundedCornerShape(100.dp),
                                elevation = 0.dp,
                                border = BorderStroke(2.dp, Color(0x3DFF2C09)),
                                modifier = Modifier.padding(end = 16.dp),
                                content = {
                                    AddressSwitchDepositInaccurateContent(item)
                                },
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
