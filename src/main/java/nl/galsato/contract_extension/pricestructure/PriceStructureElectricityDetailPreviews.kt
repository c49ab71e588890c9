/*
 * One Compose preview feeds PriceStructureElectricityDetailContent a single hand-built
 * ElectricityPrices value, a connection type string and the VAT flag, with no callbacks or state.
 * The sample fills fixed and variable delivery, redelivery with and without VAT, netted
 * redelivery, grid management, all-in tariffs and a connection amount. Its government taxes have
 * an empty fixed scale list and one variable scale. Every Amount is built from three positional
 * arguments, and the middle one is null throughout.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.BasicPrices
import nl.galsato.contract_extension.network.model.ElectricityAllInPrices
import nl.galsato.contract_extension.network.model.ElectricityAllInTariffs
import nl.galsato.contract_extension.network.model.ElectricityDeliveryTariffs
import nl.galsato.contract_extension.network.model.ElectricityPrices
import nl.galsato.contract_extension.network.model.ElectricityRedeliveryTariffs
import nl.galsato.contract_extension.network.model.GovernmentTaxes
import nl.galsato.contract_extension.network.model.RedeliveryTaxes
import nl.galsato.contract_extension.network.model.Scale
import nl.galsato.contract_extension.network.model.ScalePrices
import nl.galsato.contract_extension.network.model.VariableElectricityDeliveryPrices
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.shared.extensions.logSelectContent

// Previews moved out of PriceStructureElectricityDetail.kt: written against another version of the model; left out of the build.

/**
 * The preview sets withSingleTariff for both delivery and redelivery. Because of that, the
 * peak-tariff samples never render here, and neither do the null normal tariffs. includeVAT is
 * fixed to true, bypassing the stored preference.
 */
@Preview
@Composable
fun PreviewPriceStructureElectricityDetail() {
    PriceStructureElectricityDetailContent(
        color = Color.emerald,
        prices = ElectricityPrices(
            fixedDelivery = BasicPrices(
                total = Amount("€ 75,00", null, "€ 75,00"),
                calculation = Amount("365 x € 0,20", null, "365 x € 0,20"),
                rates = Amount("€\u00a00,20", null, "€\u00a00,20"),
            ),
            variableDelivery = VariableElectricityDeliveryPrices(
                total = Amount("€ -642,56", null, "€ -542,56"),
                delivery = ElectricityDeliveryTariffs(
                    withSingleTariff = BasicPrices(
                        total = Amount("€ 1.151,00", null, "€ 1.051,00"),
                        calculation = Amount("2.000 kWh x € 0,429937", null, "2.000 kWh x € 0,229937"),
                        rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                    ),
                    withPeakTariff = BasicPrices(
                        total = Amount("€ 1.151,00", null, "€ 1.051,00"),
                        calculation = Amount("2.000 kWh x € 0,429937", null, "2.000 kWh x € 0,229937"),
                        rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                    ),
                    withNormalTariff = null,
                ),
                redelivery = ElectricityRedeliveryTariffs(
                    withSingleTariff = RedeliveryTaxes(
                        withVat = BasicPrices(
                            total = Amount("€ 1.151,00", null, "€ 1.051,00"),
                            calculation = Amount("2.000 kWh x € 0,429937", null, "2.000 kWh x € 0,229937"),
                            rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                        ),
                        withoutVat = BasicPrices(
                            total = Amount("€ 475,62", null, "€ 475,62"),
                            calculation = Amount("2.000 kWh x € 0,429937", null, "2.000 kWh x € 0,229937"),
                            rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                        )
                    ),
                    withPeakTariff = RedeliveryTaxes(
                        withVat = BasicPrices(
                            total = Amount("€ 1.151,00", null, "€ 1.051,00"),
                            calculation = Amount("2.000 kWh x € 0,429937", null, "2.000 kWh x € 0,429937"),
                            rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                        ),
                        withoutVat = BasicPrices(
                            total = Amount("€ 475,62", null, "€ 475,62"),
                            calculation = Amount("1.000 kWh x € 0,371921", null, "1.000 kWh x € 0,371921"),
                            rates = Amount("€\u00a00,429937", null, "€\u00a00,229937")
                        )
                    ),
                    withNormalTariff = null,
                ),
                nettedRedelivery = BasicPrices(
                    total = Amount("€ -4,48", null, "€ -4,48"),
                    calculation = Amount("560 kWh x € 0,008", null, "560 kWh x € 0,008"),
                    rates = Amount("€\u00a00,008", null, "€\u00a00,008"),
                )
            ),
            governmentTaxes = GovernmentTaxes(
                calculation = Amount("€ -824,77", null, "€ -824,77"),
                fixed = ScalePrices(
                    scales = listOf()
                ),
                variable = ScalePrices(
                    scales = listOf(
                        Scale(
                            label = "Klimaattransitie",
                            total = Amount("€ 91,95", null, "€ 82,12"),
                            calculation = Amount(
                                               "3225 kWh x € 0,0305n\n(Staffel 1: 0 - 10.000 kWh)",
                                               null,
                                               "3225 kWh x € 0,0283\n(Staffel 1: 0 - 10.000 kWh)"),
                        )
                    )
                ),
                basic = BasicPrices(
                    total = Amount("€ -824,77", null, "€ -824,77"),
                    calculation = Amount("365 x € -2.25965", null, "365 x € -2.25965"),
                    rates = Amount("€\u00a0-2.25965", null, "€\u00a0-2.25965")
                )
            ),
            gridManagement = BasicPrices(
                total = Amount("€ 274,18", null, "€ 274,18"),
                calculation = Amount("365 x € 0,75", null, "365 x € 0,75"),
                rates = Amount("€\u00a00,75", null, "€\u00a00,75")
            ),
            allIn = ElectricityAllInPrices(
                peakRateDelivery = ElectricityAllInTariffs(
                    calculation = Amount("€\u00a0-1.313,29", null, "€\u00a0-1.225,23"),
                    total = Amount("€\u00a0-1.313,29", null, "€\u00a0-1.225,23")
                ),
                normalRateDelivery = ElectricityAllInTariffs(
                    calculation = Amount("€\u00a0-1.313,29", null, "€\u00a0-1.225,23"),
                    total = Amount("€\u00a0-1.313,29", null, "€\u00a0-1.225,23")
                ),
                redeliveryReward = ElectricityAllInTariffs(
                    calculation = Amount("€\u00a00,08", null, "€\u00a00,08"),
                    total = Amount("€\u00a00,08", null, "€\u00a00,08")
                )
            ),
            connectionAmount = Amount("€\u00a020,12", null, "€\u00a020,40")
        ),
        connectionType = "3 x 25A",
        includeVAT = true
    )
}
