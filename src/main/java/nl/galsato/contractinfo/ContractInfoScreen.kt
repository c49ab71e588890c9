/*
 * Shows the contract details screen in Jetpack Compose. ContractInfoScreen collects
 * ContractInfoUIState from a Hilt-provided ContractInfoViewModel and passes it to private
 * composables that draw summary rows, an optional VAT switch, a tariff block for each metering
 * point and a VAT footnote. Each amount is chosen from either a VAT-inclusive field or its
 * matching Ex field according to state.showInclVat, so flipping that flag through the view model
 * redraws all amounts together. Navigation-style actions leave only through onAction, while the
 * info dialog is saveable state owned by ContractInfoScreen. HeaderRow and TariffRow are the
 * shared row builders, and each TariffRow keeps its own expand state.
 */
package nl.galsato.contractinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATODetailScaffold
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.smallHint
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title12
import nl.galsato.shared.persistance.entities.Tariffs

/**
 * Entry composable of the screen; Back, DepositChange and ExtensionTrigger are not handled here
 * but forwarded to the caller through onAction.
 */
@Composable
fun ContractInfoScreen(onAction: (ContractInfoUiAction) -> Unit) {
    // hiltViewModel ties the view model to the surrounding navigation entry or activity, so it and
    // its state outlive recompositions of this function.
    val viewModel: ContractInfoViewModel = hiltViewModel()
    // collectAsState turns the view model's state flow into Compose state; every emission
    // recomposes each part below that reads uiState.
    val uiState by viewModel.uiState.collectAsState()
    // Both dialog values use rememberSaveable, so an open dialog and its title and message survive
    // configuration changes; dialogInfo holds title to message.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    var dialogInfo by rememberSaveable { mutableStateOf<Pair<String, String>?>(null) }

    // The back lambda is remembered per onAction, so the scaffold receives the same instance
    // across recompositions until the caller passes a new callback.
    GALSATODetailScaffold(
        title = "Mijn overeenkomst",
        onBackClicked = remember(onAction) { { onAction(ContractInfoUiAction.Back) } },
        0.dp,
    ) {
        // Read here because stringResource is composable and cannot be called inside the click
        // lambda built below.
        val hint = stringResource(id = R.string.hint_next_yearly_invoice)
        // uiState is one of the keys, so the lambda is rebuilt on each state change and always
        // puts the current nextMeterRequestDate into the message; without that key the dialog
        // could show an outdated date.
        val onNextMeterRequestDateClick = remember(hint, uiState, dialogInfo, showDialog) {
            {
                // Title and message are set before showDialog is raised, so the dialog's first
                // frame already has its text; the Dutch message explains that the instalment
                // amount is recalculated after the yearly meter reading on the given date.
                dialogInfo = hint to "Jouw termijnbedrag wordt opnieuw berekend na de jaaropname, welke dit jaar gepland staat op ${uiState.nextMeterRequestDate}. De afrekening vindt meestal ongeveer 8 weken na deze opname plaats (in deze situatie in april)."
                showDialog = true
            }
        }
        // The dialog lambda is handed in as the showDialog parameter and is wired only to the info
        // icon of the next-yearly-invoice row.
        ContractInfoContent(uiState, onAction, onNextMeterRequestDateClick)

        // The VAT switch appears only when a user is loaded and flagged isMKB; with a null user
        // nothing is drawn here and amounts follow whatever showInclVat already holds.
        uiState.user?.let { user ->
            if(user.isMKB){
                // Toggling is delegated entirely to the view model; this composable keeps no VAT
                // flag of its own.
                VatSelector(
                    state = uiState,
                    onSwitchVat = {
                        viewModel.switchVat()
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Tariffs
        uiState.address?.orderedMeteringPoints?.forEach { meteringPoint ->
            val tariffs = meteringPoint.tariffs
            // A metering point without tariffs is skipped entirely, heading included, so it leaves
            // no empty section.
            if (tariffs != null) {
                // The kind comes from the first character of type, case-insensitively: 'E' or 'e'
                // gives the STROOM (electricity) block, 'G' or 'g' the GAS block, and any other
                // letter draws nothing. Blocks appear in the order of orderedMeteringPoints.
                if (meteringPoint.type[0] == 'E' || meteringPoint.type[0] == 'e') {
                    Text(
                        "STROOM",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = Color.aqua,
                        style = TextStyle.title12
                    )
                    // singleTariff picks between one combined rate and the split normal and low
                    // layout inside PowerTariffsContent.
                    PowerTariffsContent(uiState, meteringPoint.singleTariff, tariffs)
                } else if (meteringPoint.type[0] == 'G' || meteringPoint.type[0] == 'g') {
                    Text(
                        "GAS",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = Color.aqua,
                        style = TextStyle.title12,
                    )
                    // Gas has no single or split choice; it always uses the single-rate fields.
                    GasTariffsContent(uiState, tariffs)
                }
            }
        }
        // The footnote sits on a haze-coloured band below all tariff blocks and states which VAT
        // basis the amounts above use.
        Box(modifier = Modifier.background(Color.haze)) {
            Text(
                text = if (uiState.user?.isMKB == true) {
                    if(uiState.showInclVat){
                        "De genoemde bedragen betreffen jouw actuele tarieven inclusief BTW."
                    }else{
                        "De genoemde bedragen betreffen jouw actuele tarieven exclusief BTW."
                    }
                } else {
                    // The longer consumer note, which says the net-return compensation is shown
                    // without energy tax and VAT, is chosen when any entry in meteringPoints has a
                    // non-null netReturnTariff; a null address or list gives null, and == true
                    // turns that into false.
                    if (uiState.address?.meteringPoints?.any {
                            it.tariffs?.netReturnTariff != null
                        } == true) {
                        "Alle bedragen zijn inclusief BTW, behalve de terugleververgoeding na salderen is zonder energiebelasting en BTW."
                    } else {
                        "Alle bedragen zijn inclusief BTW."
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp)
                    .padding(horizontal = 16.dp),
                color = Color.gunMetal,
                style = TextStyle.bodyTinyRegular,
            )
        }
    }
    // Emitted after the scaffold, outside it, with a snow fill at 0.8 alpha so the content stays
    // faintly visible behind the spinner while uiState.isLoading is true.
    if (uiState.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color.snow.copy(
                        alpha = 0.8f
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    // Dismissing only lowers showDialog; dialogInfo keeps its last pair until the next click
    // overwrites it, and orEmpty gives empty text if it is still null.
    if (showDialog) {
        GALSATOAlertDialog(
            onDismiss = {
                showDialog = false
            },
            title = dialogInfo?.first.orEmpty(),
            message = dialogInfo?.second.orEmpty(),
        )
    }
}

/**
 * Draws the agreement summary rows in a fixed order and ends with a 1 dp divider framed by
 * spacers; the has and show helpers on the state decide which optional rows appear.
 */
@Composable
private fun ContractInfoContent(
    state: ContractInfoUIState,
    onAction: (ContractInfoUiAction) -> Unit,
    showDialog: () -> Unit,
) {
    HeaderRow(stringResource(id = R.string.title_agreement), state.contractDescription)

    // The incentive row is added only when state.hasPromo() is true, so the rows after it move up
    // when there is no promo.
    if (state.hasPromo()) {
        HeaderRow(stringResource(id = R.string.hint_incentive), state.promoCodeName)
    }

    HeaderRow(
        stringResource(id = R.string.hint_contract_duration),
        state.contractDuration
    )
    // The info icon on this row runs the screen's dialog lambda; it is the only row here that
    // opens the dialog.
    if (state.showNextMeterRequestDate()) {
        HeaderRow(
            stringResource(id = R.string.hint_next_yearly_invoice),
            state.nextMeterRequestDate,
            painterResource(id = R.drawable.ic_info_vector),
            showDialog
        )
    }

    // The pen icon is the only tap target in this row; tapping it sends DepositChange, while the
    // label and value text do nothing.
    HeaderRow(
        "Termijnbedrag",
        state.prepayAmount,
        icon = painterResource(id = R.drawable.ic_pen),
        onClick = remember(onAction) {
            {
                onAction(ContractInfoUiAction.DepositChange)
            }
        })

    // Padding is applied before clickable, so the tap area covers only the underlined text and not
    // the 16 by 8 dp padding around it.
    if (state.showContractOfferLink()) {
        Text(
            text = "Aanbod vast contract",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable(onClick = remember(onAction) {
                    {
                        onAction(ContractInfoUiAction.ExtensionTrigger)
                    }
                }),
            color = Color.aqua,
            style = TextStyle.bodySmallRegular,
            textDecoration = TextDecoration.Underline
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // A 1 dp tall, full-width spacer with an aluminium background serves as the divider line.
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(Color.aluminium)
    )
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * A label that takes all spare width through weight, followed by a Switch that shows
 * state.showInclVat.
 */
@Composable
private fun VatSelector(
    state: ContractInfoUIState,
    onSwitchVat: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1.0f),
            text = "Toon bedragen inclusief btw",
            color = Color.night,
            style = TextStyle.bodySmallMedium,
        )
        // The switch is fully controlled: checked comes from state, and onCheckedChange ignores
        // the new value and only calls onSwitchVat, so the thumb moves only after uiState emits
        // the flipped flag.
        Switch(
            checked = state.showInclVat,
            onCheckedChange = remember(onSwitchVat) { { onSwitchVat() } },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.aqua,
                checkedTrackColor = Color.aqua,
                checkedTrackAlpha = 0.38f,
                uncheckedThumbColor = Color.haze,
                uncheckedTrackColor = Color.ash,
                uncheckedTrackAlpha = 0.38f,
                disabledCheckedThumbColor = Color.aqua,
                disabledCheckedTrackColor = Color.aqua
            )
        )
    }
}

/**
 * Lists electricity rates as TariffRows, either one single-rate group or a normal group and a low
 * group, then an optional net-return rate and the fixed, network and tax-credit amounts that every
 * power block shows.
 */
@Composable
private fun PowerTariffsContent(state: ContractInfoUIState, isSingleTariff: Boolean, tariffs: Tariffs) {
    // With a single tariff the same price applies to all usage, so four rows cover delivery, tax,
    // their sum and the return rate.
    if (isSingleTariff) {
        // Per-kWh rates use five decimals, rounding half up in the default locale: 0.123456
        // becomes "€ 0.12346 per kWh", or "€ 0,12346 per kWh" in a Dutch locale.
        TariffRow(
            "Kaal leveringstarief enkel",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffSingle)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffSingleEx)
            }, "Tarief voor energieverbruik, zonder belastingen."
        )
        TariffRow(
            "Energiebelasting",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.taxEx)
            }, "De belastingheffing door de overheid."
        )
        // The total is summed before formatting, staying within one VAT basis: 0.10000 delivery
        // plus 0.12000 tax shows 0.22000, and the Ex branch adds only the two Ex fields.
        TariffRow(
            "Totaal inclusief overheidsheffingen",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffSingle + tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffSingleEx + tariffs.taxEx)
            }, "Al het verbruik wordt tegen dezelfde prijs, het enkeltarief, afgerekend."
        )
        // showLine is false on the return rate because it closes the group and a spacer or the
        // next section follows.
        TariffRow(
            "Teruglevertarief",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffSingle)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffSingleEx)
            },
            "Al jouw opgewekte stroom wordt tegen dit tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt.",
            showLine = false
        )
    } else {
        // The split layout repeats delivery, tax, total and return for the normal period, then
        // again for the low period.
        TariffRow(
            "Kaal leveringstarief normaal",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffNormal)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffNormalEx)
            }, "Tarief voor energieverbruik, zonder belastingen."
        )
        // The same tax and taxEx fields serve both periods; only the delivery and return rates
        // differ between normal and low.
        TariffRow(
            "Energiebelasting",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.taxEx)
            }, "De belastingheffing door de overheid."
        )
        // The description gives the normal period as weekdays from 7.00 to 23.00.
        TariffRow(
            "Totaal inclusief overheidsheffingen normaal",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffNormal + tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffNormalEx + tariffs.taxEx)
            }, "Je tarief op werkdagen van 7.00 tot 23.00 uur."
        )
        TariffRow(
            "Teruglevertarief normaal",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffNormal)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffNormalEx)
            },
            "Al jouw opgewekte stroom wordt tegen dit tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt.",
            showLine = false
        )
        // A 16 dp gap separates the normal group from the low group, since the normal return row
        // draws no divider.
        Spacer(modifier = Modifier.height(16.dp))
        TariffRow(
            "Kaal leveringstarief laag",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffLow)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffLowEx)
            }, "Tarief voor energieverbruik, zonder belastingen."
        )
        TariffRow(
            "Energiebelasting",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.taxEx)
            }, "De belastingheffing door de overheid."
        )
        // The description gives the low period as weekday nights from 23.00 to 7.00, weekends and
        // public holidays.
        TariffRow(
            "Totaal inclusief overheidsheffingen laag",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffLow + tariffs.tax)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareDeliveryTariffLowEx + tariffs.taxEx)
            }, "Je tarief op werkdagen van 23.00 tot 7.00 uur, in het weekend en op feestdagen."
        )
        TariffRow(
            "Teruglevertarief laag",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffLow)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.bareReturnTariffLowEx)
            },
            "Al jouw opgewekte stroom wordt tegen dit tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt.",
            showLine = false
        )
    }
    // The net-return row appears only when netReturnTariff is not null, 32 dp below the previous
    // group; the Ex branch formats netReturnTariffEx.
    if (tariffs.netReturnTariff != null) {
        Spacer(modifier = Modifier.height(32.dp))
        TariffRow(
            "Terugleververgoeding na salderen",
            if (state.showInclVat) {
                "\u20ac %.5f per kWh".format(tariffs.netReturnTariff)
            } else {
                "\u20ac %.5f per kWh".format(tariffs.netReturnTariffEx)
            },
            "Al jouw opgewekte stroom wordt tegen dit tarief verrekend met jouw verbruik. Wek jij meer stroom op dan je verbruikt? Dan ontvang je een vergoeding voor het deel dat je meer hebt opgewekt.",
            showLine = false
        )
    }
    // From here the rows do not depend on single or split rates and appear in every power block.
    Spacer(modifier = Modifier.height(32.dp))
    // Yearly amounts use two decimals, so a fixedCharge of 59.995 shows as "€ 60.00 per jaar" with
    // half-up rounding.
    TariffRow(
        "Vaste leveringskosten",
        if (state.showInclVat) {
            "\u20ac %.2f per jaar".format(tariffs.fixedCharge)
        } else {
            "\u20ac %.2f per jaar".format(tariffs.fixedChargeEx)
        }, "Het vaste bedrag dat je voor energie betaalt per jaar."
    )
    // The network fee is a daily amount and keeps five decimals like the per-kWh rates.
    TariffRow(
        "Netbeheerkosten",
        if (state.showInclVat) {
            "\u20ac %.5f per dag".format(tariffs.operatorFee)
        } else {
            "\u20ac %.5f per dag".format(tariffs.operatorFeeEx)
        },
        "De kosten voor het beheer van het netwerk waar jouw stroom en gas over geleverd wordt."
    )
    // The tax credit is the last row of the block, so it draws no divider and a 32 dp spacer
    // closes the section.
    TariffRow(
        "Vermindering energiebelasting",
        if (state.showInclVat) {
            "\u20ac %.2f per jaar".format(tariffs.taxCredit)
        } else {
            "\u20ac %.2f per jaar".format(tariffs.taxCreditEx)
        },
        "Een deel van de energiebelasting hoef je niet te betalen als consument, dat heet vermindering energiebelasting.",
        showLine = false
    )
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Shows the gas rate split into bare delivery and tax, their total, then fixed and network costs,
 * all per cubic metre or per period.
 */
@Composable
private fun GasTariffsContent(state: ContractInfoUIState, tariffs: Tariffs) {
    // The bare gas rate is derived rather than stored: tariffSingle minus tax, for example 1.40000
    // minus 0.60000 shows 0.80000; the Ex branch subtracts taxEx from tariffSingleEx.
    TariffRow(
        "Kaal leveringstarief",
        if (state.showInclVat) {
            "\u20ac %.5f per m\u00B3".format(
                (tariffs.tariffSingle - tariffs.tax)
            )
        } else {
            "\u20ac %.5f per m\u00B3".format(
                (tariffs.tariffSingleEx - tariffs.taxEx)
            )
        }, "Tarief voor energieverbruik, zonder belastingen."
    )
    TariffRow(
        "Energiebelasting",
        if (state.showInclVat) {
            "\u20ac %.5f per m\u00B3".format(tariffs.tax)
        } else {
            "\u20ac %.5f per m\u00B3".format(tariffs.taxEx)
        }, "De belastingheffing door de overheid."
    )
    // tariffSingle is shown directly as the total, so this row equals the sum of the two rows
    // above on the same VAT basis.
    TariffRow(
        "Totaal inclusief overheidsheffingen",
        if (state.showInclVat) {
            "\u20ac %.5f per m\u00B3".format(tariffs.tariffSingle)
        } else {
            "\u20ac %.5f per m\u00B3".format(tariffs.tariffSingleEx)
        },
        "Jouw tarief voor energieverbruik",
        showLine = false
    )
    Spacer(modifier = Modifier.height(32.dp))
    // Same fixed-charge row as for power, with two decimals per year.
    TariffRow(
        "Vaste leveringskosten",
        if (state.showInclVat) {
            "\u20ac %.2f per jaar".format(tariffs.fixedCharge)
        } else {
            "\u20ac %.2f per jaar".format(tariffs.fixedChargeEx)
        },
        "Het vaste bedrag dat je voor energie betaalt per jaar."
    )
    TariffRow(
        "Netbeheerkosten",
        if (state.showInclVat) {
            "\u20ac %.5f per dag".format(tariffs.operatorFee)
        } else {
            "\u20ac %.5f per dag".format(tariffs.operatorFeeEx)
        },
        "De kosten voor het beheer van het netwerk waar jouw stroom en gas over geleverd wordt.",
        showLine = false
    )
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * A label over a value, with an optional trailing icon; onClick defaults to a no-op and is
 * reachable only through that icon.
 */
@Composable
private fun HeaderRow(
    label: String,
    text: String,
    icon: Painter? = null,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the text column take all width left over, pushing the icon to the right
        // edge.
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                label,
                color = Color.ash,
                style = TextStyle.smallHint
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1.0f),
                    text = text,
                    color = Color.night,
                    style = TextStyle.bodyLargeRegular
                )
                // Without an icon the row has no tap target at all, so any onClick passed in is
                // never called.
                if (icon != null) {
                    // indication = null turns off the ripple, and the remembered
                    // MutableInteractionSource keeps one instance per icon across recompositions.
                    Icon(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                start = 16.dp
                            )
                            .clickable(
                                indication = null,
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                onClick = remember(onClick) { { onClick() } },
                            ),
                        tint = Color.aqua
                    )
                }
            }
        }
    }
}

/**
 * A label and value with an optional drop-down arrow that expands the description text below; a
 * null description drops both the arrow and the expandable text.
 */
@Composable
private fun TariffRow(
    label: String,
    text: String,
    description: String?,
    showLine: Boolean = true
) {
    // rememberSaveable keeps the expand state per row position, so an opened description stays
    // open after a configuration change.
    var showDescription by rememberSaveable { mutableStateOf(false) }
    val dropDownicon = Icons.Default.ArrowDropDown
    // The rotation is plain remembered state, starting from the restored expanded flag.
    val dropDownRotation = remember { Animatable(if (showDescription) 180f else 0f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            label,
            color = Color.ash,
            style = TextStyle.smallHint
        )
        Row(
            modifier = Modifier.padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1.0f),
                text = text,
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )
            // The arrow is drawn only when there is a description to reveal.
            if (description != null) {
                // The scope is tied to this row's composition, so a running rotation is cancelled
                // if the row leaves the screen.
                val coroutineScope = rememberCoroutineScope()
                Icon(
                    imageVector = dropDownicon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                        .clickable(
                            indication = null,
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            onClick = {
                                showDescription = !showDescription
                                coroutineScope.launch {
                                    // Point the arrow up while the description is shown
                                    dropDownRotation.animateTo(if (showDescription) 180f else 0f)
                                }
                            }
                        )
                        .rotate(dropDownRotation.value),
                    tint = Color.gunMetal
                )
            }
        }
        if (description != null) {
            // AnimatedVisibility uses its default expand and fade, so the rows below slide down as
            // the text appears.
            AnimatedVisibility(visible = showDescription) {
                Text(
                    text = description,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = Color.night,
                    style = TextStyle.bodySmallThin
                )
            }
        }
        // Callers pass showLine = false on the last row of a group, where spacing rather than a
        // divider separates sections.
        if (showLine) {
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color.aluminium)
            )
        }
    }
}

@Preview
@Composable
fun ContactInfoPreview() {
    GALSATOTheme {
    }
}
