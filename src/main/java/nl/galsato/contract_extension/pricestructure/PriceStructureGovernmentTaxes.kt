/*
 * Renders the government-taxes section of a price breakdown as a Compose block whose header shows
 * the tax total, picking VAT-inclusive or exclusive amounts through includeVAT. Inside it, energy
 * and storage taxes that have scales each get their own detail block with one row per scale. Those
 * whose scales are null or empty are collected and shown together in one shared block that carries
 * the info callback. A reduction block comes last, and a local flag makes sure 12dp spacers appear
 * only between blocks, never above the first.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.BasicPrices
import nl.galsato.contract_extension.network.model.GovernmentTaxes
import nl.galsato.contract_extension.network.model.Scale
import nl.galsato.contract_extension.network.model.ScalePrices

/**
 * The header value is null when prices.total is null, and a tax part whose field is itself null is
 * skipped entirely rather than added to the shared block.
 */
@Composable
fun GovernmentTaxesBlock(
    color: Color,
    prices: GovernmentTaxes,
    includeVAT: Boolean,
    info: (() -> Unit)? = null
) {
    // Set once a block has been drawn, so following blocks get a spacer above them
    var spacerNeeded = false

    PriceInfoBlock(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.government_taxes_title),
        value = prices.total?.getValue(includeVAT),
        color = color,
    ) {
        // Titles of the parts without scales, shown together in one block
        val emptyScales = mutableListOf<String>()
        prices.energy?.let { taxEnergy ->
            if (!taxEnergy.scales.isNullOrEmpty()) {
                spacerNeeded = true
                DetailBlock(
                    title = stringResource(id = R.string.government_taxes_title_energy),
                    details = taxEnergy.scales.map { taxScale ->
                        InfoDetail(
                            calculation = taxScale.calculation?.getValue(includeVAT),
                            price = taxScale.total?.getValue(includeVAT),
                            extra = taxScale.name
                        )
                    },
                    info = if (taxEnergy.scales.isEmpty()) info else null
                )
            } else {
                // The title is recorded rather than drawn, so energy can share a single block with
                // storage when both lack scales.
                emptyScales.add(stringResource(R.string.government_taxes_title_energy))
            }
        }

        // The drawing order of energy, storage, the shared block and reduction matters, because
        // each spacer check relies on the flag set by the blocks drawn before it.
        prices.storage?.let { taxStorage ->
            val title = stringResource(R.string.government_taxes_title_storage)
            if (!taxStorage.scales.isNullOrEmpty()) {
                if (spacerNeeded) Spacer(modifier = Modifier.height(12.dp))
                spacerNeeded = true
                DetailBlock(
                    title = title,
                    details = taxStorage.scales.map { taxScale ->
                        InfoDetail(
                            calculation = taxScale.calculation?.getValue(includeVAT),
                            price = taxScale.total?.getValue(includeVAT),
                            extra = taxScale.name
                        )
                    },
                    info = if (taxStorage.scales.isEmpty()) info else null
                )
            } else {
                emptyScales.add(title)
            }
        }

        // For example, if energy and storage both lack scales, one block titled "<energy title> en
        // <storage title>" is drawn with no rows. If only storage lacks them, its title stands
        // alone.
        if (emptyScales.isNotEmpty()) {
            if (spacerNeeded) Spacer(modifier = Modifier.height(12.dp))
            spacerNeeded = true
            DetailBlock(
                title = emptyScales.joinToString(" en "),
                details = emptyList(),
                info = info
            )
        }

        // Reduction is drawn last, so it leaves spacerNeeded unchanged. It shows a single row and
        // passes no info callback.
        prices.reduction?.let { reduction ->
            if (spacerNeeded) Spacer(modifier = Modifier.height(12.dp))
            DetailBlock(
                title = stringResource(R.string.government_taxes_title_reduction),
                details = listOf(
                    InfoDetail(
                        calculation = reduction.calculation?.getValue(includeVAT),
                        price = reduction.total?.getValue(includeVAT)
                    )
                )
            )
        }
    }
}
