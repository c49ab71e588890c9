/*
 * Renders the insight overview as a fixed warning item, an optional advice teaser and a
 * price-ceiling item, followed by one card per entry of uiState.insightItems, in that list's
 * order. Most cards get a callback that records their item id in the shared itemsShown snapshot
 * list, checking first so the id is stored only once. Click callbacks turn card interactions into
 * InsightUiEvent values passed to onEvent. Because itemsShown is snapshot state, adding an id
 * recomposes this function, which is how the advice teaser appears after the warning item reports
 * itself.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.galsato.advice.insight_overview.AdviceTeaserCard
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCard
import nl.galsato.engieplus.presentation.smart_charging.teaser.SmartChargingTeaserCard
import nl.galsato.insight.presentation.overview.components.compare.InsightCompareItem
import nl.galsato.insight.presentation.overview.components.deposit.InsightDepositItem
import nl.galsato.insight.presentation.overview.components.deposit_predication.InsightDepositPredictionItem
import nl.galsato.insight.presentation.overview.components.ev.InsightEvItem
import nl.galsato.insight.presentation.overview.components.extension_offer.InsightExtensionOfferItem
import nl.galsato.insight.presentation.overview.components.overview.InsightOverviewItem
import nl.galsato.insight.presentation.overview.components.roof_scan.InsightRoofScanItem
import nl.galsato.insight.presentation.overview.components.usage.InsightUsageItem
import nl.galsato.insight.presentation.overview.components.warning.InsightWarningItem
import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.insight_domain.model.WarningType
import nl.galsato.login_presentation.prospect.current_contract.card.CurrentContractDetailsMissingItem
import nl.galsato.mer.presentation.insight.InsightMerItem
import nl.galsato.priceceiling_presentation.insight_overview.InsightPriceCeilingItem

/**
 * itemsShown belongs to the caller and is changed here; it is kept free of duplicates and holds
 * the ids of cards that reported themselves shown.
 */
@Composable
internal fun InsightScreenItems(
    itemsShown: SnapshotStateList<Int>,
    uiState: InsightUiState,
    onEvent: (InsightUiEvent) -> Unit,
) {
    // Most cards pad every side with this value, while the extension offer, MER and smart-charging
    // teaser cards pad only horizontally and at the bottom.
    val spacing = 8.dp

    // The warning item's shown callback records the literal id 0 rather than an InsightItemType
    // id. It is remembered against the list instance, so it is rebuilt only when a different list
    // is passed in. A warning click forwards the warning type and the current address id, or an
    // empty id when there is no current address.
    InsightWarningItem(
        modifier = Modifier.padding(spacing),
        { warningType: WarningType -> onEvent(InsightUiEvent.OnWarningClick(warningType, uiState.currentAddress?.id.orEmpty())) },
        isShown = remember(itemsShown) {
            { if (0 !in itemsShown) itemsShown.add(0) }
        },
    )
    // The advice teaser depends on the warning item having reported itself. While itemsShown is
    // empty nothing renders here; once the warning callback adds 0, the list change recomposes
    // this function and a prospect then sees the teaser. A non-prospect never does.
    if (0 in itemsShown && uiState.isProspect) {
        AdviceTeaserCard(
            modifier = Modifier.padding(spacing),
            onClick = remember(onEvent) {
                { onEvent(InsightUiEvent.OnAdviceTeaserClicked) }
            },
        )
    }
    // The price-ceiling card shows itself when its view model finds a cap for the address.
    InsightPriceCeilingItem(
        onButtonClicked = remember(onEvent) { { onEvent(InsightUiEvent.OnPriceCeilingClick) } },
        isShown = {},
        modifier = Modifier.padding(spacing),
    )
    // Cards follow the order of uiState.insightItems, after the fixed items above, and types not
    // matched below render nothing. The price-ceiling item gets an empty shown callback, so it
    // never adds an id. If a type were listed twice it would be composed twice, but the membership
    // check keeps a single id.
    uiState.insightItems.forEach { insightItem ->
        when (insightItem) {
            // Each shown callback is wrapped in remember keyed on itemsShown, so the child
            // receives the same lambda across recompositions. Checking membership before adding
            // means a repeated report neither duplicates the id nor writes to snapshot state
            // again. For example, the first report into an empty list adds the OVERVIEW id, and
            // later reports find it present and do nothing.
            InsightItemType.OVERVIEW -> InsightOverviewItem(
                modifier = Modifier.padding(spacing),
                remember(itemsShown) {
                    {
                        if (InsightItemType.OVERVIEW.id !in itemsShown) {
                            itemsShown.add(InsightItemType.OVERVIEW.id)
                        }
                    }
                },
            )

            InsightItemType.DEPOSIT -> InsightDepositItem(
                modifier = Modifier.padding(spacing),
                remember(itemsShown) {
                    {
                        if (InsightItemType.DEPOSIT.id !in itemsShown) {
                            itemsShown.add(InsightItemType.DEPOSIT.id)
                        }
                    }
                },
            )

            InsightItemType.USAGE -> InsightUsageItem(
                modifier = Modifier.padding(spacing),
                remember(itemsShown) {
                    {
                        if (InsightItemType.USAGE.id !in itemsShown) {
                            itemsShown.add(InsightItemType.USAGE.id)
                        }
                    }
                },
            )

            InsightItemType.COMPARE -> InsightCompareItem(
                modifier = Modifier.padding(spacing),
                remember(itemsShown) {
                    {
                        if (InsightItemType.COMPARE.id !in itemsShown) {
                            itemsShown.add(InsightItemType.COMPARE.id)
                        }
                    }
                },
            )

            // Clickable cards cache their click lambda with remember keyed on onEvent, so a new
            // lambda is created only when the caller passes a different handler.
            InsightItemType.ROOF_SCAN -> InsightRoofScanItem(
                modifier = Modifier.padding(spacing),
                onCardClicked = remember(onEvent) {
                    { onEvent(InsightUiEvent.OnRoofScanClick) }
                },
                remember(itemsShown) {
                    {
                        if (InsightItemType.ROOF_SCAN.id !in itemsShown) {
                            itemsShown.add(InsightItemType.ROOF_SCAN.id)
                        }
                    }
                },
            )

            InsightItemType.DEPOSIT_PREDICTION -> InsightDepositPredictionItem(
                modifier = Modifier.padding(spacing),
                remember(itemsShown) {
                    {
                        if (InsightItemType.DEPOSIT_PREDICTION.id !in itemsShown) {
                            itemsShown.add(InsightItemType.DEPOSIT_PREDICTION.id)
                        }
                    }
                },
            )

            // Extension and contract offers share one card. Its shown callback is keyed on
            // insightItem as well as itemsShown and records insightItem.id, so the remembered
            // lambda always captures the type currently being composed, and each of the two types
            // stores its own id.
            InsightItemType.EXTENSION_OFFER,
            InsightItemType.CONTRACT_OFFER,
                -> InsightExtensionOfferItem(
                modifier = Modifier
                    .padding(horizontal = spacing)
                    .padding(bottom = spacing),
                onAddressSwitcherClicked = remember(onEvent) {
                    { onEvent(InsightUiEvent.OnExtensionOfferClick(changeAddress = true, hasIncentive = false)) }
                },
                onExtensionTriggerClicked = remember(onEvent) {
                    { hasIncentive: Boolean -> onEvent(InsightUiEvent.OnExtensionOfferClick(changeAddress = false, hasIncentive = hasIncentive)) }
                },
                remember(itemsShown, insightItem) {
                    {
                        if (insightItem.id !in itemsShown) {
                            itemsShown.add(insightItem.id)
                        }
                    }
                },
            )

            InsightItemType.EV_LEAD -> InsightEvItem(
                modifier = Modifier.padding(spacing),
                onCardClicked = remember(onEvent) {
                    { onEvent(InsightUiEvent.OnEvLeadClick) }
                },
                remember(itemsShown) {
                    {
                        if (InsightItemType.EV_LEAD.id !in itemsShown) {
                            itemsShown.add(InsightItemType.EV_LEAD.id)
                        }
                    }
                },
            )

            InsightItemType.CHARGING_SESSION -> {
                ChargingSessionCard(
                    onCardClicked = remember(onEvent) {
                        { onEvent(InsightUiEvent.OnChargingSessionClick) }
                    },
                    remember(itemsShown) {
                        {
                            if (InsightItemType.CHARGING_SESSION.id !in itemsShown) {
                                itemsShown.add(InsightItemType.CHARGING_SESSION.id)
                            }
                        }
                    },
                    modifier = Modifier.padding(spacing),
                )
            }

            // The MER card takes its shown callback as the first positional argument and gets no
            // click callback here.
            InsightItemType.MER -> {
                InsightMerItem(
                    remember(itemsShown) {
                        {
                            if (InsightItemType.MER.id !in itemsShown) {
                                itemsShown.add(InsightItemType.MER.id)
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = spacing)
                        .padding(bottom = spacing),
                )
            }

            // This teaser gets no shown callback, so its id is recorded from here instead.
            InsightItemType.SMART_CHARGING_TEASER -> {
                SmartChargingTeaserCard(
                    modifier = Modifier
                        .padding(horizontal = spacing)
                        .padding(bottom = spacing),
                    onClick = remember(onEvent) {
                        { onEvent(InsightUiEvent.OnSmartChargingTeaserClicked) }
                    },
                )
                // The teaser counts as shown as soon as it is composed.
                SideEffect {
                    // SideEffect runs after every successful composition, so this check matters:
                    // without it, each recomposition would append the teaser id again.
                    if (insightItem.id !in itemsShown) {
                        itemsShown.add(insightItem.id)
                    }
                }
            }

            // Like the offer card, this callback is keyed on insightItem and records
            // insightItem.id rather than a fixed constant.
            InsightItemType.CURRENT_CONTRACT_DETAILS_MISSING -> {
                CurrentContractDetailsMissingItem(
                    onButtonClicked = remember(onEvent) {
                        { onEvent(InsightUiEvent.OnCurrentContractMissingDetailsClicked) }
                    },
                    remember(itemsShown, insightItem) {
                        {
                            if (insightItem.id !in itemsShown) {
                                itemsShown.add(insightItem.id)
                            }
                        }
                    },
                )
            }
            else -> Unit
        }
    }
}
