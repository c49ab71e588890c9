/*
 * Renders the gas price breakdown as a column of up to four blocks: variable delivery, fixed
 * delivery, government taxes and grid management. The outer composable reads the include-tax
 * preference for the given MKB flag and passes it to the content composable. The content
 * composable takes that flag as a plain parameter and holds no state of its own. Each block
 * appears only when its part of GasPrices is non-null. Every shown amount is picked through
 * getValue(includeTax).
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.galsato.contract_extension.network.model.GasPrices
import nl.galsato.contract_extension.shared.TaxPreferences

@Composable
fun PriceStructureGasDetail(
    isMKB: Boolean,
    color: Color,
    prices: GasPrices,
    connectionType: String
) {
    // Starts as true, so tax-inclusive figures show until the preference emits its first value;
    // each later emission recomposes with the new flag.
    val includeTax by TaxPreferences.getIncludeTax(isMKB)
        .collectAsState(initial = true)

    PriceStructureGasDetailContent(
        color = color,
        prices = prices,
        connectionType = connectionType,
        includeTax = includeTax
    )
}

@Composable
fun PriceStructureGasDetailContent(
    color: Color,
    prices: GasPrices,
    connectionType: String,
    includeTax: Boolean
) {
    Column {

        // A missing section is skipped entirely rather than shown empty; a null total or
        // calculation inside a present section is passed on as null.
        prices.variableDelivery?.let { variableDelivery ->
            PriceInfoBlock(
                title = "Variabele leveringskosten",
                value = variableDelivery.total?.getValue(includeTax),
                color = color,
            ) {
                // The single detail row repeats the block total as its price next to the
                // calculation text, leaving extra and infoOnClick at their null defaults.
                DetailBlock(
                    title = null,
                    details = listOf(
                        InfoDetail(
                            price = variableDelivery.total?.getValue(includeTax),
                            calculation = variableDelivery.calculation?.getValue(includeTax)
                        )
                    )
                )
            }
        }

        // Only this block and grid management get top padding here; the first block and the taxes
        // block are given no modifier.
        prices.fixedDelivery?.let { fixedDelivery ->
            PriceInfoBlock(
                title = "Vaste leveringskosten",
                value = fixedDelivery.total?.getValue(includeTax),
                color = color,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                DetailBlock(
                    title = null,
                    details = listOf(
                        InfoDetail(
                            price = fixedDelivery.total?.getValue(includeTax),
                            calculation = fixedDelivery.calculation?.getValue(includeTax)
                        )
                    )
                )
            }
        }

        // Taxes use a dedicated composable instead of PriceInfoBlock, and the same includeTax flag
        // is handed over as includeVAT.
        prices.governmentTaxes?.let { governmentTaxes ->
            GovernmentTaxesBlock(
                color = color,
                prices = governmentTaxes,
                includeVAT = includeTax
            )
        }

        prices.gridManagement?.let { gridManagement ->
            PriceInfoBlock(
                title = "Netbeheerkosten",
                value = gridManagement.total?.getValue(includeTax),
                color = color,
                modifier = Modifier.padding(top = 8.dp)
            ) {
                // Only grid management shows a title, built from connectionType exactly as
                // passed in.
                DetailBlock(
                    title = "Aansluitwaarde: $connectionType",
                    details = listOf(
                        InfoDetail(
                            price = gridManagement.total?.getValue(includeTax),
                            calculation = gridManagement.calculation?.getValue(includeTax)
                        )
                    )
                )
            }
        }
    }
}
