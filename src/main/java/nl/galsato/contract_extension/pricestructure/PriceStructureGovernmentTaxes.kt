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
 * Draws the government taxes card: a header with the overall total, then an energy block, a
 * storage block, one shared block for the parts that have no scales, and a reduction block, in
 * that order. Amounts are shown as the preformatted strings they arrive as; nothing is summed or
 * checked here.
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

    // The header price is null when prices.total is null. Blocks inside the content lambda stack
    // in the order they are emitted, which the spacer logic below depends on.
    PriceInfoBlock(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.government_taxes_title),
        price = prices.total?.getValue(includeVAT),
        color = color,
    ) {
        // Titles of the parts without scales, shown together in one block
        val emptyScales = mutableListOf<String>()
        // A null energy part is skipped entirely. Only a non-null part whose scales are null or
        // empty is listed in the shared "no scales" block.
        prices.energy?.let { taxEnergy ->
            if (!taxEnergy.scales.isNullOrEmpty()) {
                // Energy is always the first detail block, so it never needs a spacer above it. It
                // only marks that later blocks do.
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
                // Energy is added before storage, so the shared title always lists energy first.
                emptyScales.add(stringResource(R.string.government_taxes_title_energy))
            }
        }

        // The title is read once because both branches use it.
        prices.storage?.let { taxStorage ->
            val title = stringResource(R.string.government_taxes_title_storage)
            if (!taxStorage.scales.isNullOrEmpty()) {
                // 12.dp separates this block from the energy block only when that block was
                // actually drawn.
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

        // With one empty part the title is that part's title alone. With both it is "energy en
        // storage", joined by a fixed " en " that is not taken from resources. Only this block
        // carries the info callback.
        if (emptyScales.isNotEmpty()) {
            if (spacerNeeded) Spacer(modifier = Modifier.height(12.dp))
            spacerNeeded = true
            DetailBlock(
                title = emptyScales.joinToString(" en "),
                details = emptyList(),
                info = info
            )
        }

        // Reduction is always the last block, so it does not set spacerNeeded. It always gets
        // exactly one detail row, even when both its calculation and its total are null.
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

/**
 * Every part has scales, so energy, storage and reduction each get their own block and there is no
 * shared block. The sample numbers match their calculation strings: 3.567 kWh × 0,14192 ≈ 506,23
 * and 365 × -2.25965 ≈ -824,77.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesComplete() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = listOf(
                    Scale(
                        name = "Staffel 1: 0 - 10.000 kWh",
                        total = Amount(
                            value = "€\u00A0506,23",
                            valueExcludingVat = "€\u00A0506,23"
                        ),
                        calculation = Amount(
                            value = "3.567 kWh × €\u00A00,14192",
                            valueExcludingVat = "3.567 kWh × €\u00A00,14192"

                        )
                    )
                )
            ),
            storage = ScalePrices(
                scales = listOf(
                    Scale(
                        name = "Klimaattransitie",
                        total = Amount(
                            value = "€ 91,95",
                            valueExcludingVat = "€ 82,12"
                        ),
                        calculation = Amount(
                            value = "3225 kWh x € 0,0305\n(Staffel 1: 0 - 10.000 kWh)",
                            valueExcludingVat = "3225 kWh x € 0,0283\n(Staffel 1: 0 - 10.000 kWh)"
                        )
                    )
                )
            ),
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true
    )
}

/**
 * Storage is drawn first here, without a spacer. The shared block below it carries only the energy
 * title.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesEmptyEnergy() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = emptyList()
            ),
            storage = ScalePrices(
                scales = listOf(
                    Scale(
                        name = "Klimaattransitie",
                        total = Amount(
                            value = "€ 91,95",
                            valueExcludingVat = "€ 82,12"
                        ),
                        calculation = Amount(
                            value = "3225 kWh x € 0,0305\n(Staffel 1: 0 - 10.000 kWh)",
                            valueExcludingVat = "3225 kWh x € 0,0283\n(Staffel 1: 0 - 10.000 kWh)"
                        )
                    )
                )
            ),
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * The energy block is followed by a shared block carrying only the storage title.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesEmptyStorage() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = listOf(
                    Scale(
                        name = "Staffel 1: 0 - 10.000 kWh",
                        total = Amount(
                            value = "€\u00A0506,23",
                            valueExcludingVat = "€\u00A0506,23"
                        ),
                        calculation = Amount(
                            value = "3.567 kWh × €\u00A00,14192",
                            valueExcludingVat = "3.567 kWh × €\u00A00,14192"

                        )
                    )
                )
            ),
            storage = ScalePrices(
                scales = emptyList()
            ),
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * Neither part gets its own block. Both titles share one block joined with " en ", and the
 * reduction block follows after a spacer.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesEmptyEnergyAndStorage() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = emptyList()
            ),
            storage = ScalePrices(
                scales = emptyList()
            ),
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * A null storage part is left out altogether, so no shared block appears, unlike the empty-list
 * case.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesNullStorage() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = listOf(
                    Scale(
                        name = "Staffel 1: 0 - 10.000 kWh",
                        total = Amount(
                            value = "€\u00A0506,23",
                            valueExcludingVat = "€\u00A0506,23"
                        ),
                        calculation = Amount(
                            value = "3.567 kWh × €\u00A00,14192",
                            valueExcludingVat = "3.567 kWh × €\u00A00,14192"

                        )
                    )
                )
            ),
            storage = null,
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * Only energy is listed in the shared block. The null storage part adds nothing to it.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesEmptyEnergyAndNullStorage() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = ScalePrices(
                scales = emptyList()
            ),
            storage = null,
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * Nothing sets spacerNeeded before the reduction block, so it is drawn directly under the header
 * with no spacer.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesNullEnergyAndNullStorage() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = null,
            storage = null,
            reduction = BasicPrices(
                total = Amount(
                    value = "€ -824,77",
                    valueExcludingVat = "€ -824,77"
                ),
                calculation = Amount(
                    value = "365 x € -2.25965",
                    valueExcludingVat = "365 x € -2.25965"
                ),
                price = Amount(
                    value = "€\u00A0-2.25965",
                    valueExcludingVat = "€\u00A0-2.25965"
                ),
            )
        ),
        includeVAT = true,
        info = {}
    )
}

/**
 * Only the header with its total is drawn. The info callback is passed but never shown because no
 * shared block is emitted.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesNullEnergyAndNullStorageAndNullReduction() {
    GovernmentTaxesBlock(
        color = Color.emerald,
        prices = GovernmentTaxes(
            total = Amount(
                value = "€ -824,77",
                valueExcludingVat = "€ -824,77"
            ),
            energy = null,
            storage = null,
            reduction = null
        ),
        includeVAT = true,
        info = {}
    )
}
