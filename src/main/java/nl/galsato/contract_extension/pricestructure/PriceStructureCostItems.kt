/*
 * Builds the price summary as a vertical column of cost rows from a product's pricing: expected
 * yearly, expected monthly, an optional corrected monthly row, and the proposed deposit. Every
 * amount is read with the same includeVAT flag, so toggling it switches all rows together. Only
 * the corrected row passes a more-information action, which hands a title and text pair to
 * openInformationDialog.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Product

@Composable
internal fun PriceStructureSummary(
    product: Product,
    includeVAT: Boolean,
    isMKB: Boolean,
    openInformationDialog: (Pair<String, String>) -> Unit,
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    CostItem(
        stringResource(R.string.price_structure_expected_yearly_costs),
        product.pricing.getYearlyCost(includeVAT)
    )

    CostItem(
        stringResource(R.string.price_structure_expected_monthly_costs),
        product.pricing.total.monthly.expected.getValue(includeVAT)
    )

    // The corrected row appears only when the monthly total reports a correction; otherwise the
    // summary has three rows.
    if (product.pricing.total.monthly.hasCorrection) {
        val informationPair = Pair(
            stringResource(R.string.price_structure_corrected_monthly_costs),
            stringResource(R.string.price_structure_expected_montly_costs_information_text)
        )
        // remember keyed on the callback and the pair keeps the same click lambda across
        // recompositions while both inputs stay equal.
        CostItem(
            stringResource(R.string.price_structure_corrected_monthly_costs),
            product.pricing.total.monthly.corrected.getValue(includeVAT),
            onMoreInfoClicked = remember(openInformationDialog, informationPair) {
                { openInformationDialog(informationPair) }
            }
        )
    }

    CostItem(
        stringResource(
            when (isMKB) {
                // isMKB only changes the deposit label; the amount comes from the same proposed
                // value either way.
                true -> R.string.price_structure_proposed_deposit_mkb
                else -> R.string.price_structure_proposed_deposit
            }
        ),
        product.pricing.total.monthly.proposed.getValue(includeVAT),
        false
    )
}
