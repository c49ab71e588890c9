/*
 * Lays out the insight overview screen inside a parent column: a logo, an address switcher and an
 * outage card, then the cards listed in uiState.insightItems, an edit-layout button, and a bottom
 * spacer. Two overloads take the same inputs in a different parameter order. The first stacks
 * every card in one column. The second hands the cards to a StaggeredGrid through
 * InsightScreenItems. Both share the itemsShown snapshot list: cards add their ids to it as they
 * report being shown, and the edit button and the advice teaser read it back, so an add causes a
 * recomposition that can make them appear.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nl.galsato.advice.insight_overview.AdviceTeaserCard
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.sky
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCard
import nl.galsato.engieplus.presentation.smart_charging.teaser.SmartChargingTeaserCard
import nl.galsato.insight.presentation.overview.components.StaggeredGrid
import nl.galsato.insight.presentation.overview.components.address_switcher.InsightAddressSwitcherItem
import nl.galsato.insight.presentation.overview.components.compare.InsightCompareItem
import nl.galsato.insight.presentation.overview.components.deposit.InsightDepositItem
import nl.galsato.insight.presentation.overview.components.deposit_predication.InsightDepositPredictionItem
import nl.galsato.insight.presentation.overview.components.ev.InsightEvItem
import nl.galsato.insight.presentation.overview.components.extension_offer.InsightExtensionOfferItem
import nl.galsato.insight.presentation.overview.components.logo.InsightLogoItem
import nl.galsato.insight.presentation.overview.components.outage.InsightOutageItem
import nl.galsato.insight.presentation.overview.components.overview.InsightOverviewItem
import nl.galsato.insight.presentation.overview.components.roof_scan.InsightRoofScanItem
import nl.galsato.insight.presentation.overview.components.usage.InsightUsageItem
import nl.galsato.insight.presentation.overview.components.warning.InsightWarningItem
import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.insight_domain.model.WarningType
import nl.galsato.login_presentation.prospect.current_contract.card.CurrentContractDetailsMissingItem
import nl.galsato.mer.presentation.insight.InsightMerItem

/**
 * Single-column variant. Click lambdas are remembered against onEvent, and isShown lambdas against
 * itemsShown, so children get stable callbacks until those inputs change.
 */
@Composable
internal fun ColumnScope.InsightScreenColumnContent(
    onEvent: (InsightUiEvent) -> Unit,
    itemsShown: SnapshotStateList<Int>,
    uiState: InsightUiState
) {
    // Sixteen dp of horizontal padding and sixteen dp between children apply to every card,
    // including the teaser and the edit button added conditionally below.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InsightLogoItem(
            modifier = Modifier.padding(top = 12.dp)
        )

        InsightAddressSwitcherItem(
            onAddressClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnAddressSwitcherClick) } }
        )

        // The outage card supplies a string when clicked, and it is wrapped unchanged into
        // OnOutageClick.
        InsightOutageItem(
            onOutageClick = remember(onEvent) { { url: String -> onEvent(InsightUiEvent.OnOutageClick(url)) } }
        )

        // Not remembered because it reads uiState.currentAddress. A fresh lambda on each
        // recomposition keeps that value current instead of freezing the first one.
        InsightWarningItem(
            onClick = { warningType: WarningType ->
                onEvent(InsightUiEvent.OnWarningClick(warningType, uiState.currentAddress?.id.orEmpty()))
            },
            isShown = remember(itemsShown) {
                {
                    // The warning card records the fixed id 0, not an InsightItemType id. The
                    // advice teaser below is gated on that value.
                    if (!itemsShown.contains(0)) {
                        itemsShown.add(0)
                    }
                }
            }
        )

        // Reading itemsShown here subscribes to it. Once the warning card reports 0, this block
        // recomposes, and the teaser appears for prospects only.
        if (itemsShown.contains(0) && uiState.isProspect) {
            AdviceTeaserCard(
                onClick = remember(onEvent) { { onEvent(InsightUiEvent.OnAdviceTeaserClicked) } }
            )
        }

        // Cards render in the order of uiState.insightItems. A type listed twice renders twice,
        // but its id is recorded only once because of the contains guards.
        uiState.insightItems.forEach { item ->
            when (item) {
                InsightItemType.OVERVIEW -> {
                    // The contains check before add keeps each id unique in itemsShown. For
                    // example, if OVERVIEW reports twice, the list still holds its id once, so the
                    // size count used by the edit button is not inflated.
                    InsightOverviewItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.OVERVIEW.id)) {
                                    itemsShown.add(InsightItemType.OVERVIEW.id)
                                }
                            }
                        }
                    )
                }

                InsightItemType.DEPOSIT -> {
                    InsightDepositItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.DEPOSIT.id)) {
                                    itemsShown.add(InsightItemType.DEPOSIT.id)
                                }
                            }
                        }
                    )
                }

                InsightItemType.USAGE -> {
                    InsightUsageItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.USAGE.id)) {
                                    itemsShown.add(InsightItemType.USAGE.id)
                                }
                            }
                        }
                    )
                }

                InsightItemType.COMPARE -> {
                    InsightCompareItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.COMPARE.id)) {
                                    itemsShown.add(InsightItemType.COMPARE.id)
                                }
                            }
                        }
                    )
                }

                // Roof scan is one of the cards with both a click event and a shown report. The
                // two lambdas are remembered separately, so a new onEvent does not recreate the
                // isShown lambda.
                InsightItemType.ROOF_SCAN -> {
                    InsightRoofScanItem(
                        onCardClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnRoofScanClick) } },
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.ROOF_SCAN.id)) {
                                    itemsShown.add(InsightItemType.ROOF_SCAN.id)
                                }
                            }
                        }
                    )
                }

                InsightItemType.DEPOSIT_PREDICTION -> {
                    InsightDepositPredictionItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.DEPOSIT_PREDICTION.id)) {
                                    itemsShown.add(InsightItemType.DEPOSIT_PREDICTION.id)
                                }
                            }
                        }
                    )
                }

                // Both offer types share one card, and isShown always records EXTENSION_OFFER's id,
                // even for CONTRACT_OFFER.
                InsightItemType.EXTENSION_OFFER, InsightItemType.CONTRACT_OFFER -> {
                    // Clicking the address switcher in this card sends changeAddress true with
                    // hasIncentive fixed at false. The extension trigger sends changeAddress false
                    // with whatever hasIncentive the card passes.
                    InsightExtensionOfferItem(
                        onAddressSwitcherClicked = remember(onEvent) {
                            { onEvent(InsightUiEvent.OnExtensionOfferClick(changeAddress = true, hasIncentive = false)) }
                        },
                        onExtensionTriggerClicked = remember(onEvent) {
                            { hasIncentive: Boolean -> onEvent(InsightUiEvent.OnExtensionOfferClick(changeAddress = false, hasIncentive = hasIncentive)) }
                        },
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.EXTENSION_OFFER.id)) {
                                    itemsShown.add(InsightItemType.EXTENSION_OFFER.id)
                                }
                            }
                        },
                    )
                }

                InsightItemType.EV_LEAD -> {
                    InsightEvItem(
                        onCardClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnEvLeadClick) } },
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.EV_LEAD.id)) {
                                    itemsShown.add(InsightItemType.EV_LEAD.id)
                                }
                            }
                        }
                    )
                }

                // The charging session card comes from the smart-charging module, but it reports
                // its id through the same guarded add as the insight cards.
                InsightItemType.CHARGING_SESSION -> {
                    ChargingSessionCard(
                        onCardClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnChargingSessionClick) } },
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.CHARGING_SESSION.id)) {
                                    itemsShown.add(InsightItemType.CHARGING_SESSION.id)
                                }
                            }
                        }
                    )
                }

                InsightItemType.MER -> {
                    InsightMerItem(
                        isShown = remember(itemsShown) {
                            {
                                if (!itemsShown.contains(InsightItemType.MER.id)) {
                                    itemsShown.add(InsightItemType.MER.id)
                                }
                            }
                        }
                    )
                }

                // Unlike the other cards, the smart charging teaser takes no isShown callback.
                InsightItemType.SMART_CHARGING_TEASER -> {
                    SmartChargingTeaserCard(
                        onClick = remember(onEvent) { { onEvent(InsightUiEvent.OnSmartChargingTeaserClicked) } }
                    )
                    // Its id is added directly while composing, not when the card reports being
                    // shown. The contains guard means the write happens on the first composition
                    // only, not on every recomposition.
                    if (!itemsShown.contains(item.id)) {
                        itemsShown.add(item.id)
                    }
                }

                InsightItemType.CURRENT_CONTRACT_DETAILS_MISSING -> {
                    CurrentContractDetailsMissingItem(
                        onButtonClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnCurrentContractMissingDetailsClicked) } },
                        isShown = remember(itemsShown, item) {
                            {
                                if (!itemsShown.contains(item.id)) {
                                    itemsShown.add(item.id)
                                }
                            }
                        }
                    )
                }

                else -> Unit
            }
        }

        // The button needs at least two recorded ids. For example, the warning's 0 plus OVERVIEW's
        // id gives a size of 2, so it shows; with the warning id alone, the size is 1 and it stays
        // hidden.
        if (itemsShown.size > 1) {
            GALSATOButton(
                onClick = remember(onEvent) { { onEvent(InsightUiEvent.OnEdit) } },
                text = "Indeling bewerken",
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.sky,
                    contentColor = Color.aqua,
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
            ) {
                // The text label already names the action, so the icon gets no content
                // description.
                Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
            }
        }

        // Padding under the last content item
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Grid variant. It has the same header items and edit button, but the insight cards are delegated
 * to InsightScreenItems inside a StaggeredGrid. Unlike the single-column variant, it has no
 * warning card or advice teaser.
 */
@Composable
internal fun ColumnScope.InsightScreenColumnContent(
    onEvent: (InsightUiEvent) -> Unit,
    uiState: InsightUiState,
    itemsShown: SnapshotStateList<Int>,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo gets the same twelve dp top offset as in the single-column layout.
        InsightLogoItem(Modifier.padding(top = 12.dp))
        InsightAddressSwitcherItem(
            onAddressClicked = remember(onEvent) {
                { onEvent(InsightUiEvent.OnAddressSwitcherClick) }
            }
        )

        // The outage callback's string is passed into OnOutageClick as given, as in the other
        // overload.
        InsightOutageItem(
            onOutageClick = remember(onEvent) {
                { id: String ->
                    onEvent(InsightUiEvent.OnOutageClick(id))
                }
            }
        )

        // Column width is capped at 400 dp, so the grid can place cards side by side on wider
        // screens. Cards rendered by InsightScreenItems get the shared itemsShown list, so their
        // ids still reach the button check below.
        StaggeredGrid(
            maxColumnWidth = 400.dp
        ) {
            InsightScreenItems(itemsShown, uiState, onEvent)
        }

        // This layout also needs uiState.showInsightEditButton, so the button can be hidden even
        // when two or more ids are recorded.
        if (uiState.showInsightEditButton && itemsShown.size > 1) {
            // The icon goes in through endIcon instead of a trailing content lambda; its
            // construction lives in insightScreenEditButtonContent.
            GALSATOButton(
                text = "Indeling bewerken",
                onClick = remember(onEvent) {
                    { onEvent(InsightUiEvent.OnEdit) }
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.sky,
                    contentColor = Color.aqua
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
                endIcon = insightScreenEditButtonContent()
            )
        }
        // This is the same eight dp bottom padding as in the single-column layout, applied after
        // the optional button.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
