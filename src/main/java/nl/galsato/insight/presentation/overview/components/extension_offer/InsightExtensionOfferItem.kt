/*
 * Shows an offer banner on the insight overview, choosing its text and click action from the
 * current contract offer trigger. The public composable reads the trigger from a Hilt view model's
 * state flow and reports through isShown that a banner is due. It then passes the trigger to a
 * private content composable that maps each trigger case to an ExtensionTrigger or to nothing. In
 * preview it skips the view model and shows the account-level variant directly.
 */
package nl.galsato.insight.presentation.overview.components.extension_offer

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.R
import nl.galsato.contract_extension.trigger.ui.ExtensionTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger

@Composable
fun InsightExtensionOfferItem(
    modifier: Modifier = Modifier,
    onAddressSwitcherClicked: () -> Unit,
    onExtensionTriggerClicked: (Boolean) -> Unit,
    isShown: () -> Unit
) {
    // Preview rendering has no Hilt graph, so the view model path below cannot run there.
    if (LocalInspectionMode.current) {
        // Show immediately in preview, without awaiting the contract offer trigger.
        ExtensionTrigger(
            modifier = modifier.offset(y = (-4).dp),
            hasIncentive = false,
            title = stringResource(R.string.extension_trigger_other_title),
            buttonText = stringResource(R.string.extension_trigger_other_button),
            onClick = onAddressSwitcherClicked,
        )
    } else {
        val vm = hiltViewModel<InsightExtensionOfferViewModel>()
        // Until the use case emits, this holds the view model's initial None, so nothing is drawn
        // at first.
        val uiState by vm.uiState.collectAsState()

        // Called during composition, so it fires again on each recomposition while the trigger is
        // not None. This includes both product switch cases, which render nothing below.
        if (uiState !is ContractOfferTrigger.None) isShown()

        InsightExtensionOfferItemContent(
            modifier = modifier.offset(y = (-4).dp),
            trigger = uiState,
            onAddressSwitcherClicked = onAddressSwitcherClicked,
            onExtensionTriggerClicked = onExtensionTriggerClicked
        )
    }
}

@Composable
private fun InsightExtensionOfferItemContent(
    modifier: Modifier = Modifier,
    trigger: ContractOfferTrigger,
    onAddressSwitcherClicked: () -> Unit,
    onExtensionTriggerClicked: (Boolean) -> Unit
) {
    when (trigger) {
        // The product switch cases are matched only to draw nothing here.
        ContractOfferTrigger.None -> Unit
        ContractOfferTrigger.AccountHasProductSwitchOffer -> Unit
        is ContractOfferTrigger.AddressHasProductSwitchOffer -> Unit
        // An offer on the account rather than this address sends the user to the address switcher,
        // without an incentive.
        ContractOfferTrigger.AccountHasExtensionOffer -> ExtensionTrigger(
            modifier = modifier,
            hasIncentive = false,
            title = stringResource(id = R.string.extension_trigger_other_title),
            buttonText = stringResource(id = R.string.extension_trigger_other_button),
            onClick = onAddressSwitcherClicked
        )

        is ContractOfferTrigger.AddressHasExtensionOffer -> ExtensionTrigger(
            modifier = modifier,
            hasIncentive = trigger.extensionOffer.hasIncentive(),
            title = stringResource(id = R.string.extension_trigger_text),
            onClick = { onExtensionTriggerClicked(trigger.extensionOffer.hasIncentive()) }
        )

        is ContractOfferTrigger.AddressHasContractOffer -> {
            // A contract offer is always treated as having an incentive, and its click reports
            // true.
            val headerText = stringResource(id = R.string.extension_trigger_contract_offer_title)
            val body = stringResource(id = R.string.extension_trigger_contract_offer_text)
            ExtensionTrigger(
                modifier = modifier,
                hasIncentive = true,
                title = headerText,
                text = body,
                onClick = { onExtensionTriggerClicked(true) },
            )
        }
    }
}
