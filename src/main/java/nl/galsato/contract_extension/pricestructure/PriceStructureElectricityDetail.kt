/*
 * Shows the electricity price breakdown of a contract as a column of titled price blocks: variable
 * delivery, fixed delivery, government taxes and grid management. The outer composable turns the
 * VAT preference flow into a plain Boolean and hands it to the content composable. From there
 * every amount is formatted through getValue(includeVAT). The content composable holds one piece
 * of local state, openInfoDialog. The info taps set it, and the dialogs at the end read it and
 * reset it to NONE.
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

@Composable
fun PriceStructureElectricityDetail(isMKB: Boolean, color: Color, prices: ElectricityPrices, connectionType: String) {
    // isMKB chooses which stored tax preference is observed. Until the flow emits, initial = true
    // makes the screen show VAT-inclusive amounts. Each later emission recomposes the content with
    // the new flag.
    val includeVAT = TaxPreferences.getIncludeTax(isMKB).collectAsState(initial = true).value

    PriceStructureElectricityDetailContent(color, prices, connectionType, includeVAT)
}

/**
 * Takes the VAT flag as a parameter instead of reading it, so this composable depends only on its
 * arguments.
 */
@Composable
fun PriceStructureElectricityDetailContent(color: Color, prices: ElectricityPrices, connectionType: String, includeVAT: Boolean) {
    // A single enum value means at most one dialog can be open at a time, and NONE means none is.
    // remember keeps the choice across recompositions.
    val openInfoDialog = remember { mutableStateOf(InfoDialogType.NONE) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When variableDelivery is null, the header value is null too, but the block is still
        // drawn. The same holds for the fixed and grid blocks below.
        PriceInfoBlock(
            title = "Variabele leveringskosten",
            value = prices.variableDelivery?.total?.getValue(includeVAT),
            color = color,
        ) {
            // Whether a single tariff exists decides the layout: one delivery/redelivery pair if
            // it does, otherwise separate peak and normal groups.
            val singleTariff = prices.variableDelivery?.delivery?.withSingleTariff
            if (singleTariff != null) {
                DetailBlock(
                    title = "Levering",
                    details = listOf(
                        InfoDetail(
                            calculation = singleTariff.calculation?.getValue(includeVAT),
                            price = singleTariff.total?.getValue(includeVAT),
                        )
                    )
                )

                // Single-tariff redelivery is only read inside this branch, so it is not shown
                // when delivery has no single tariff. The two rows show the with-VAT and
                // without-VAT parts, each formatted by the screen-wide includeVAT flag. Only the
                // second row offers the info tap.
                prices.variableDelivery?.redelivery?.withSingleTariff?.let {
                    DetailBlock(
                        modifier = Modifier.padding(top = 12.dp),
                        title = "Teruglevering",
                        details = listOf(
                            InfoDetail(
                                calculation = it.withVat?.calculation?.getValue(includeVAT),
                                price = it.withVat?.total?.getValue(includeVAT),
                            ),
                            InfoDetail(
                                calculation = it.withoutVat?.calculation?.getValue(includeVAT),
                                price = it.withoutVat?.total?.getValue(includeVAT),
                                infoOnClick = {
                                    logSelectContent("extension_price_structure_information", "teruglevering")
                                    openInfoDialog.value = InfoDialogType.VARIABLE_DELIVERY
                                }
                            ),
                        )
                    )
                }
            } else {
                // With no single tariff, each group below appears only when its own tariff object
                // is non-null. A missing peak delivery, for example, still lets the peak
                // redelivery and normal groups render.
                prices.variableDelivery?.delivery?.withPeakTariff?.let {
                    DetailBlock(
                        title = "Levering normaal",
                        details = listOf(
                            InfoDetail(
                                calculation = it.calculation?.getValue(includeVAT),
                                price = it.total?.getValue(includeVAT),
                            )
                        )
                    )
                }

                // Same two-row with-VAT/without-VAT layout as the single-tariff redelivery, with
                // the same info action opening the variable delivery dialog.
                prices.variableDelivery?.redelivery?.withPeakTariff?.let {
                    DetailBlock(
                        modifier = Modifier.padding(top = 12.dp),
                        title = "Teruglevering normaal",
                        details = listOf(
                            InfoDetail(
                                calculation = it.withVat?.calculation?.getValue(includeVAT),
                                price = it.withVat?.total?.getValue(includeVAT),
                            ),
                            InfoDetail(
                                calculation = it.withoutVat?.calculation?.getValue(includeVAT),
                                price = it.withoutVat?.total?.getValue(includeVAT),
                                infoOnClick = {
                                    logSelectContent("extension_price_structure_information", "teruglevering")
                                    openInfoDialog.value = InfoDialogType.VARIABLE_DELIVERY
                                }
                            ),
                        )
                    )

                    // This divider sits inside the peak redelivery let. The line separating the
                    // peak group from the normal group therefore appears only when peak redelivery
                    // data exists.
                    Divider(modifier = Modifier.padding(top = 16.dp), color = Color.ash, thickness = 0.5.dp)
                }

                // The 16 dp top padding leaves room after the preceding divider, or after the peak
                // delivery when there is no divider.
                prices.variableDelivery?.delivery?.withNormalTariff?.let {
                    DetailBlock(
                        modifier = Modifier.padding(top = 16.dp),
                        title = "Levering dal",
                        details = listOf(
                            InfoDetail(
                                calculation = it.calculation?.getValue(includeVAT),
                                price = it.total?.getValue(includeVAT),
                            )
                        )
                    )
                }

                // Mirrors the peak redelivery block for withNormalTariff, but without a trailing
                // divider because it is the last tariff group.
                prices.variableDelivery?.redelivery?.withNormalTariff?.let {
                    DetailBlock(
                        modifier = Modifier.padding(top = 12.dp),
                        title = "Teruglevering dal",
                        details = listOf(
                            InfoDetail(
                                calculation = it.withVat?.calculation?.getValue(includeVAT),
                                price = it.withVat?.total?.getValue(includeVAT),
                            ),
                            InfoDetail(
                                calculation = it.withoutVat?.calculation?.getValue(includeVAT),
                                price = it.withoutVat?.total?.getValue(includeVAT),
                                infoOnClick = {
                                    logSelectContent("extension_price_structure_information", "teruglevering")
                                    openInfoDialog.value = InfoDialogType.VARIABLE_DELIVERY
                                }
                            ),
                        )
                    )
                }
            }

            // Appears in both tariff layouts, after all tariff rows, and brings its own divider so
            // it stays visually separate.
            prices.variableDelivery?.nettedRedelivery?.let {
                Divider(modifier = Modifier.padding(top = 16.dp), color = Color.ash, thickness = 0.5.dp)

                DetailBlock(
                    modifier = Modifier.padding(top = 12.dp),
                    title = "Terugleververgoeding na salderen",
                    details = listOf(
                        InfoDetail(
                            calculation = it.calculation?.getValue(includeVAT),
                            price = it.total?.getValue(includeVAT),
                        )
                    )
                )
            }
        }

        // The header and the single detail row both show fixedDelivery.total. The row adds the
        // calculation text, and its null title leaves the row unlabeled.
        PriceInfoBlock(
            modifier = Modifier.padding(top = 8.dp),
            title = "Vaste leveringskosten",
            value = prices.fixedDelivery?.total?.getValue(includeVAT),
            color = color,
        ) {
            DetailBlock(
                title = null,
                details = listOf(
                    InfoDetail(
                        calculation = prices.fixedDelivery?.calculation?.getValue(includeVAT),
                        price = prices.fixedDelivery?.total?.getValue(includeVAT),
                    )
                )
            )
        }

        // Unlike the other blocks, the whole government taxes section is skipped when
        // governmentTaxes is null. The trailing lambda is the info handler: it logs the
        // "overheidsheffingen" selection and opens the tax dialog.
        prices.governmentTaxes?.let {
            GovernmentTaxesBlock(color, it, includeVAT) {
                logSelectContent("extension_price_structure_information", "overheidsheffingen")
                openInfoDialog.value = InfoDialogType.GOVERNMENT_TAXES
            }
        }

        // The detail title puts connectionType in the text exactly as received, so an empty string
        // leaves only "Aansluitwaarde: ".
        PriceInfoBlock(
            modifier = Modifier.padding(top = 8.dp),
            title = "Netbeheerkosten",
            value = prices.gridManagement?.total?.getValue(includeVAT),
            color = color,
        ) {
            DetailBlock(
                title = "Aansluitwaarde: $connectionType",
                details = listOf(
                    InfoDetail(
                        calculation = prices.gridManagement?.calculation?.getValue(includeVAT),
                        price = prices.gridManagement?.total?.getValue(includeVAT),
                    )
                )
            )
        }
    }

    // Dialogs are drawn outside the Column, chosen by the current state. Both the Sluiten button
    // and onDismissRequest (tapping outside or pressing back) reset the state to NONE. Without
    // that reset, the dialog would reappear on every recomposition. The empty confirmButton leaves
    // Sluiten as the only button, and trimIndent strips the source indentation from the text.
    if (openInfoDialog.value == InfoDialogType.VARIABLE_DELIVERY) {
        AlertDialog(
            title = { Text("Variabele leveringskosten") },
            text = { Text(
                """
                Zo worden de variabele leveringskosten berekend:​

                • Verbruiksprijs per kWh*x het aantal kWh dat je afnam in de laatste 12 maanden.
                • Opslag verbruikstarief.
                • Verplichte kosten vanuit de overheid, zoals de energiebelasting.
                
                * Bekijk voor wat de verbruiksprijs precies is de informatie in de laatste energierekening.
                """.trimIndent()
            ) },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { openInfoDialog.value = InfoDialogType.NONE }) { Text("Sluiten", color = Color.emerald) }
            },
            onDismissRequest = { openInfoDialog.value = InfoDialogType.NONE },
        )
    } else if (openInfoDialog.value == InfoDialogType.GOVERNMENT_TAXES) {
        // The government taxes dialog has no title, only body text, and it closes the same way as
        // the variable delivery dialog.
        AlertDialog(
            text = { Text(
                """
                Verplichte kosten vanuit de overheid, waaronder de energiebelasting en het vastrecht.

                De hoogte van de overheidsheffingen bepalen we, vanwege gewijzigde wetgeving, elk kwartaal opnieuw. Je krijgt altijd de nieuwe prijzen te zien binnen de Galsato-app.
                """.trimIndent()
            ) },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { openInfoDialog.value = InfoDialogType.NONE }) { Text("Sluiten", color = Color.emerald) }
            },
            onDismissRequest = { openInfoDialog.value = InfoDialogType.NONE },
        )
    }
}
