/*
 * Shows the "other prices" panel, which currently holds only the payment-by-cheque block, inside a
 * lightly tinted rounded card. The outer composable reads the VAT preference for the business or
 * consumer customer type as a flow and passes the plain flag on. The content composable then picks
 * VAT-inclusive or VAT-exclusive figures with that flag.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.galsato.contract_extension.network.model.OtherPrices
import nl.galsato.contract_extension.shared.TaxPreferences

@Composable
fun PriceStructureOtherDetail(
    isMKB: Boolean,
    color: Color,
    prices: OtherPrices
) {
    // The initial value of true means VAT-inclusive prices show until the stored preference is
    // emitted.
    val includeVAT = TaxPreferences.getIncludeTax(isMKB).collectAsState(initial = true).value
    PriceStructureOtherDetailContent(color, prices, includeVAT)
}

@Composable
fun PriceStructureOtherDetailContent(
    color: Color,
    prices: OtherPrices,
    includeVAT: Boolean
) {
    Column(
        modifier = Modifier
            .background(
                color = color.copy(alpha = 0.08f),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(start = 16.dp, end = 12.dp)
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The receiver may be null, yet DetailBlock is still called, with null calculation and
        // price.
        prices.paymentWithCheque.apply {
            DetailBlock(
                title = "Betaling per acceptgiro",
                details = listOf(
                    InfoDetail(
                        calculation = this?.calculation?.getValue(includeVAT),
                        price = this?.total?.getValue(includeVAT)
                    )
                ),
            )
        }
    }
}
