/*
 * Eight previews call GovernmentTaxesBlock, each with one GovernmentTaxes sample, and step the
 * energy and storage parts through three states: scales present, an empty scale list, and null.
 * The last preview also nulls the reduction. The same total, reduction and scale strings are
 * reused throughout, so two previews differ only in which parts are empty or null. Every preview
 * uses the emerald colour and includeVAT = true, so none renders with the flag false.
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

// Previews moved out of PriceStructureGovernmentTaxes.kt: written against another version of the model; left out of the build.

/**
 * Every part has scales, so energy, storage and reduction each get their own block and there is no
 * shared block. The sample numbers match their calculation strings: 3.567 kWh × 0,14192 ≈ 506,23
 * and 365 × -2.25965 ≈ -824,77.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTaxesComplete() {
    // This is the one preview that leaves out the info argument; every later preview passes an
    // empty lambda. Every later preview that has a reduction reuses this reduction sample
    // unchanged, so any visible difference comes from energy and storage alone.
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
    // Energy here is a ScalePrices holding emptyList(), not null. The storage scale is the only
    // sample in the file whose value and valueExcludingVat differ: € 91,95 against € 82,12, and
    // 0,0305 against 0,0283 per kWh.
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
    // This mirrors PreviewTaxesEmptyEnergy. Energy keeps its scale and storage is emptied, so the
    // pair covers both orders in which one part has scales and the other has none.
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
    // Both parts are non-null with no scales. This is the empty-list counterpart of
    // PreviewTaxesNullEnergyAndNullStorage, the only pair here that differs solely by emptyList()
    // versus null for both parts.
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
    // The energy sample matches PreviewTaxesEmptyStorage. Only storage changes, from emptyList()
    // to null, so comparing the two previews isolates null versus empty for storage.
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
    // This pairs with PreviewTaxesEmptyEnergyAndStorage. Energy is empty in both previews, and
    // storage moves from an empty list to null.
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
    // Energy and storage are both null while the reduction is kept. The next preview removes the
    // reduction as well.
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
    // This is the smallest sample: only the total is set and every part is null. The same total
    // string is passed in all eight previews, so the header figure stays the same even though the
    // parts behind it change.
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
