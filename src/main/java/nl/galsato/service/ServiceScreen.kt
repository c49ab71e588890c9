/*
 * Renders the account service menu inside HomeContentBox and picks a consumer or prospect layout
 * from the view model's uiState. The logout button follows in every state. ServiceViewModel
 * supplies the data: uiState, the unread inbox count as LiveData, the contract card as a
 * RequestState, the contract offer trigger as a state flow, and the address switcher flag. The
 * private composables only read these values. User actions leave through the callback lambdas,
 * most of them as onItemClicked with a ServiceItemType, so navigation stays with the caller. The
 * two preview functions build a view model with a fake trigger source, call setData and
 * showAddressSwitcher, and then render the screen.
 */
package nl.galsato.service

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.R
import nl.galsato.compose.AddressSwitcher
import nl.galsato.compose.ButtonItem
import nl.galsato.compose.ButtonItemList
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.HomeContentBox
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.peach
import nl.galsato.compose.ui.theme.warning
import nl.galsato.contract_extension.trigger.ui.ExtensionTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.service.models.ServiceItemType
import nl.galsato.shared.RequestState
import nl.galsato.update.presentation.AppUpdateButton

/**
 * Top-level entry point. It reads uiState once per composition and hands the matching subtype to
 * its layout, passing through only the callbacks that layout uses. The prospect layout never
 * receives the messages, agreement or address switcher callbacks.
 */
@Composable
fun ServiceScreen(
    viewModel: ServiceViewModel,
    onMessagesClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onAddressSwitcherClicked: () -> Unit,
    onAgreementClicked: () -> Unit,
    onItemClicked: (ServiceItemType) -> Unit,
    onExtensionTriggerClicked: () -> Unit,
    appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>?,
) {
    HomeContentBox {
        // The else branch covers any uiState other than the two subtypes, such as one with no user
        // data yet. In that case only the logout button below is drawn.
        when (val uiState = viewModel.uiState) {
            is ServiceUiState.ConsumerUiState -> {
                ConsumerContent(
                    viewModel = viewModel,
                    state = uiState,
                    onAddressSwitcherClicked = onAddressSwitcherClicked,
                    onMessagesClicked = onMessagesClicked,
                    onAgreementClicked = onAgreementClicked,
                    onItemClicked = onItemClicked,
                    onExtensionTriggerClicked = onExtensionTriggerClicked,
                    activityResultLauncher = appUpdateLauncher
                )
            }
            is ServiceUiState.ProspectUiState -> {
                ProspectContent(
                    viewModel = viewModel,
                    state = uiState,
                    onItemClicked = onItemClicked,
                    onExtensionTriggerClicked = onExtensionTriggerClicked,
                    activityResultLauncher = appUpdateLauncher
                )
            }
            else -> {}
        }
        // Sits outside the when, so logout stays reachable even when no content branch matched.
        // Zero elevation in all three states keeps the button flat on press and when disabled.
        GALSATOButton(
            onClick = onLogoutClicked,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.button_logout),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFFE6E1), contentColor = Color.warning),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
        )
    }
}

/**
 * Emits its pieces straight into the HomeContentBox scope without its own container, so
 * HomeContentBox decides how they are stacked. The emission order here is the on-screen order: top
 * bar, header, optional update button, contract card, offer trigger, then four menu sections split
 * by dividers.
 */
@Composable
private fun ConsumerContent(
    viewModel: ServiceViewModel,
    state: ServiceUiState.ConsumerUiState,
    onAddressSwitcherClicked: () -> Unit,
    onMessagesClicked: () -> Unit,
    onAgreementClicked: () -> Unit,
    onItemClicked: (ServiceItemType) -> Unit,
    onExtensionTriggerClicked: () -> Unit,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?,
) {
    // The initial value of 0 means the unread badge stays hidden until the LiveData delivers its
    // first count.
    val unreadInboxCount by viewModel.unreadInboxCount.observeAsState(0)
    // Read into a local val so the Success check below can smart-cast it and reach data.
    val contractCard = viewModel.contractCard
    // Decides which meter reading items the usage section offers further down.
    val hasSmart = state.userInfo.hasSmart
    // The value can be null, and the when below handles that case together with None by showing
    // nothing.
    val extensionOfferTrigger by viewModel.extensionOfferUiState.collectAsState()

    // The address is shown only when the view model's showAddressSwitcher flag is true. The unread
    // count drives the badge on the inbox icon.
    TopMenuBar(
        showAddressSwitcher = viewModel.showAddressSwitcher,
        address = state.userInfo.address.displayAddress(),
        unreadCount = unreadInboxCount,
        onAddressSwitcherClicked = onAddressSwitcherClicked,
        onInboxClicked = onMessagesClicked
    )

    // The string resource is used as a format pattern, and the customer id is inserted into its
    // placeholder by String.format.
    UserInfoHeader(
        name = state.userInfo.name,
        customerText = String.format(stringResource(R.string.service_customerid_text), state.userInfo.customerId)
    )

    // The update button appears only when the host supplies a launcher. Both previews pass null,
    // so it never shows there.
    activityResultLauncher?.let {
        AppUpdateButton(
            Modifier.applyDefaultSizeAndPadding(),
            PaddingValues(top = 16.dp),
            activityResultLauncher
        )
    }

    // Loading and failed states show no card at all rather than a placeholder. Managing prepayment
    // from the card sends the same MANAGE_PREPAYMENT item as the first entry in the payments list.
    if (contractCard is RequestState.Success) {
        ContractCard(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            contractInfo = contractCard.data,
            onManagePrepaymentClicked = { onItemClicked(ServiceItemType.MANAGE_PREPAYMENT) },
            onAgreementClicked = onAgreementClicked
        )
    }
    // Consumers see only the two extension offer cards. Product switch and contract offers
    // deliberately render nothing in this layout.
    when (val trigger = extensionOfferTrigger) {
        is ContractOfferTrigger.AddressHasProductSwitchOffer -> Unit
        ContractOfferTrigger.AccountHasProductSwitchOffer -> Unit
        is ContractOfferTrigger.AddressHasExtensionOffer -> {
            ExtensionTrigger(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).padding(horizontal = 16.dp),
                hasIncentive = trigger.extensionOffer.hasIncentive(),
                onClick = onExtensionTriggerClicked,
            )
        }
        // Covers an extension offer that exists elsewhere on the account. This card uses its own
        // title and button text, and a tap opens the address switcher instead of the extension
        // flow.
        ContractOfferTrigger.AccountHasExtensionOffer -> {
            ExtensionTrigger(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).padding(horizontal = 16.dp),
                hasIncentive = false,
                title = stringResource(id = R.string.extension_trigger_other_title),
                buttonText = stringResource(id = R.string.extension_trigger_other_button),
                onClick = onAddressSwitcherClicked,
            )
        }
        is ContractOfferTrigger.AddressHasContractOffer -> Unit
        // Nothing is drawn when no trigger has been collected yet or when there is no offer.
        null, ContractOfferTrigger.None -> {}
    }

    // begin lists
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_payments_header),
        color = Color.navy,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_calendar,
                text = stringResource(R.string.service_list_prepayement),
                onClick = { onItemClicked(ServiceItemType.MANAGE_PREPAYMENT) }
            ),
            ButtonItem(
                icon = R.drawable.ic_invoice,
                text = stringResource(R.string.service_list_view_payments),
                onClick = { onItemClicked(ServiceItemType.MANAGE_PAYMENTS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_wallet,
                text = stringResource(R.string.service_list_manage_payment_details),
                onClick = { onItemClicked(ServiceItemType.MANAGE_PAYMENT_DETAILS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_fee,
                text = stringResource(R.string.service_list_manage_fine_reimbursement),
                onClick = { onItemClicked(ServiceItemType.MANAGE_FINE_REIMBURSEMENT) }
            )
        )
    )
    // The same 0.5 dp ash divider with top padding separates each pair of sections in both
    // layouts.
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_details_header),
        color = Color.aqua,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_user,
                text = stringResource(R.string.service_list_manage_change_details),
                onClick = { onItemClicked(ServiceItemType.MANAGE_CHANGE_DETAILS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_lock,
                text = stringResource(R.string.service_list_change_password),
                onClick = { onItemClicked(ServiceItemType.CHANGE_PASSWORD) }
            ),
            ButtonItem(
                icon = R.drawable.ic_home_move,
                text = stringResource(R.string.service_list_change_address),
                onClick = { onItemClicked(ServiceItemType.CHANGE_ADDRESS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_home_plus,
                text = stringResource(R.string.service_list_add_meteringpoint),
                onClick = { onItemClicked(ServiceItemType.ADD_METERING_POINT) }
            ),
        )
    )
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )

    // Built as a mutable list so items can be added depending on hasSmart. Manage meter readings
    // always comes first and the prospect usage import always comes last. With hasSmart true the
    // list is manage readings, VKO, export data, import (four items). With hasSmart false it is
    // manage readings, add reading, import (three items).
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_usage_header),
        color = Color.emerald,
        items = mutableListOf(
            ButtonItem(
                icon = R.drawable.ic_meter_reading,
                text = stringResource(R.string.service_list_manage_meterstands),
                onClick = { onItemClicked(ServiceItemType.MANAGE_METERSTANDS) }
            )).apply {
            // Entering readings by hand is offered only when hasSmart is false.
            if (!hasSmart) {
                add(
                    ButtonItem(
                        icon = R.drawable.ic_meter_reading_add,
                        text = stringResource(R.string.service_list_add_meterstand),
                        onClick = { onItemClicked(ServiceItemType.ADD_METERSTANDS) }
                    )
                )
            }
            // VKO and data export are offered only when hasSmart is true, so they never appear
            // alongside the add reading item.
            if (hasSmart) {
                add(
                    ButtonItem(
                        icon = R.drawable.ic_vko,
                        text = stringResource(R.string.service_list_vko),
                        onClick = { onItemClicked(ServiceItemType.VKO) }
                    )
                )
                add(
                    ButtonItem(
                        icon = R.drawable.ic_home_plus,
                        text = stringResource(R.string.service_list_export_data),
                        onClick = { onItemClicked(ServiceItemType.EXPORT_DATA) }
                    )
                )
            }
            // Added after both branches, so it appears whatever the value of hasSmart. Its label
            // is a literal string rather than a resource.
            add(
                ButtonItem(
                    icon = R.drawable.ic_document_with_charts,
                    text = "Data niet-klantperiode overnemen",
                    onClick = { onItemClicked(ServiceItemType.IMPORT_PROSPECT_USAGE) }
                )
            )
        }
    )
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )
    // The news item calls onMessagesClicked directly, so it leads to the same place as the inbox
    // icon in the top bar.
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_other_header),
        color = Color.peach,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_inbox,
                text = stringResource(R.string.service_list_news),
                onClick = onMessagesClicked
            ),
            ButtonItem(
                icon = R.drawable.ic_notifications,
                text = stringResource(R.string.service_list_manage_notifications),
                onClick = { onItemClicked(ServiceItemType.MANAGE_NOTIFICATIONS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_sync,
                text = stringResource(R.string.service_list_sync),
                onClick = { onItemClicked(ServiceItemType.SYNC) }
            ),
            ButtonItem(
                icon = R.drawable.ic_security_avg,
                text = stringResource(R.string.service_list_terms_privacy),
                onClick = { onItemClicked(ServiceItemType.SHOW_PRIVACY) }
            ),
            ButtonItem(
                icon = R.drawable.ic_galsato,
                text = stringResource(R.string.service_list_about),
                onClick = { onItemClicked(ServiceItemType.ABOUT) }
            )
        )
    )
}

/**
 * Prospect layout. It has no top bar, inbox or contract card. It shows only the contract offer
 * trigger and a smaller set of menu sections, followed by a section of consumer-only features.
 */
@Composable
private fun ProspectContent(
    viewModel: ServiceViewModel,
    state: ServiceUiState.ProspectUiState,
    onItemClicked: (ServiceItemType) -> Unit,
    onExtensionTriggerClicked: () -> Unit,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?,
) {
    // Empty 44 dp box, the same height as TopMenuBar, so the header starts at the same vertical
    // position as in the consumer layout.
    Box(modifier = Modifier.height(44.dp))
    // Uses the account number wording instead of the customer id wording, but fills it with the
    // same customerId field.
    UserInfoHeader(
        name = state.userInfo.name,
        customerText = String.format(stringResource(R.string.service_accountnumber_text), state.userInfo.customerId)
    )

    activityResultLauncher?.let {
        AppUpdateButton(
            Modifier.applyDefaultSizeAndPadding(),
            PaddingValues(top = 16.dp),
            launcher = activityResultLauncher
        )
    }

    // Collected here rather than at the top of the function. That is harmless because the value is
    // only used by the when directly below.
    val extensionOfferTrigger by viewModel.extensionOfferUiState.collectAsState()

    // Mirror image of the consumer when: prospects see a card only for an address contract offer,
    // and extension or switch offers render nothing.
    when (val trigger = extensionOfferTrigger) {
        is ContractOfferTrigger.AddressHasProductSwitchOffer -> Unit
        ContractOfferTrigger.AccountHasProductSwitchOffer -> Unit
        is ContractOfferTrigger.AddressHasContractOffer -> {
            // The incentive flag is fixed to true and the title and text come from resources.
            // Nothing is read from the offer itself, so trigger is only used for the type match.
            ExtensionTrigger(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).padding(horizontal = 16.dp),
                hasIncentive = true,
                title = stringResource(id = R.string.extension_trigger_contract_offer_title),
                text = stringResource(id = R.string.extension_trigger_contract_offer_text),
                onClick = onExtensionTriggerClicked,
            )
        }
        is ContractOfferTrigger.AddressHasExtensionOffer -> Unit
        ContractOfferTrigger.AccountHasExtensionOffer -> Unit
        null, ContractOfferTrigger.None -> {}
    }

    // begin lists
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_common_header),
        color = Color.aqua,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_wallet,
                text = stringResource(R.string.service_list_manage_prospect_tarrifs),
                onClick = { onItemClicked(ServiceItemType.MANAGE_CHANGE_TARIFFS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_user,
                text = stringResource(R.string.service_list_manage_details),
                onClick = { onItemClicked(ServiceItemType.MANAGE_CHANGE_DETAILS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_current_contract,
                text = stringResource(R.string.service_list_manage_current_contract),
                onClick = { onItemClicked(ServiceItemType.MANAGE_CURRENT_CONTRACT) }
            )
        )
    )
    // Divider between sections, matching the style used in the consumer layout.
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )

    // Prospects get only data export in the usage section. There is no hasSmart check here, unlike
    // the consumer layout.
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_usage_header),
        color = Color.emerald,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_home_plus,
                text = stringResource(R.string.service_list_export_data),
                onClick = { onItemClicked(ServiceItemType.EXPORT_DATA) }
            )
        )
    )
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )
    // Same entries as the consumer "other" section except the news item, since prospects have no
    // inbox in this layout.
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_other_header),
        color = Color.peach,
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_notifications,
                text = stringResource(R.string.service_list_manage_notifications),
                onClick = { onItemClicked(ServiceItemType.MANAGE_NOTIFICATIONS) }
            ),
            ButtonItem(
                icon = R.drawable.ic_sync,
                text = stringResource(R.string.service_list_sync),
                onClick = { onItemClicked(ServiceItemType.SYNC) }
            ),
            ButtonItem(
                icon = R.drawable.ic_security_avg,
                text = stringResource(R.string.service_list_terms_privacy),
                onClick = { onItemClicked(ServiceItemType.SHOW_PRIVACY) }
            ),
            ButtonItem(
                icon = R.drawable.ic_galsato,
                text = stringResource(R.string.service_list_about),
                onClick = { onItemClicked(ServiceItemType.ABOUT) }
            )
        )
    )

    // Separates the working menu from the consumer-only section that follows.
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = Color.ash,
        thickness = 0.5.dp,
        startIndent = 0.dp
    )
    // The items get no onClick and the list gets no color, so they fall back to whatever
    // ButtonItem and ButtonItemList use by default. The section lists features reserved for
    // clients, and none of these items calls onItemClicked.
    ButtonItemList(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(R.string.service_list_only_for_clients_header),
        items = listOf(
            ButtonItem(icon = R.drawable.ic_calendar, text = stringResource(R.string.service_list_prepayement)),
            ButtonItem(icon = R.drawable.ic_invoice, text = stringResource(R.string.service_list_view_payments)),
            ButtonItem(icon = R.drawable.ic_home_move, text = stringResource(R.string.service_list_change_address)),
            ButtonItem(icon = R.drawable.ic_fee, text = stringResource(R.string.service_list_manage_fine_reimbursement)),
            ButtonItem(icon = R.drawable.ic_wallet, text = stringResource(R.string.service_list_manage_payment_details))
        )
    )
}

/**
 * Every parameter has a default, so a bare call draws a hidden switcher and an inbox button with
 * no badge. A null click handler becomes a no-op lambda.
 */
@Composable
private fun TopMenuBar(
    showAddressSwitcher: Boolean = false,
    address: String? = "",
    unreadCount: Int = 0,
    onAddressSwitcherClicked: (() -> Unit)? = null,
    onInboxClicked: (() -> Unit)? = null
) {
    // Fixed 44 dp bar. The switcher is centred in the box while the Row, filling the full width
    // with End arrangement, places the inbox button at the right edge of the same box, drawn over
    // it.
    Box(
        modifier = Modifier.height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        if (showAddressSwitcher) {
            // A null address is turned into an empty string, because the switcher needs a non-null
            // address.
            AddressSwitcher(
                address = address.orEmpty(),
                onClicked = onAddressSwitcherClicked ?: {}
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The badge shows only for a count above zero, so zero or a negative count hides it.
            InboxButton(
                hasUnreadInbox = unreadCount > 0,
                onClicked = onInboxClicked ?: {},
            )
        }
    }
}

/**
 * Two stacked text lines for the user's identity. The name is cut to one line with an ellipsis,
 * while the customer text has no line limit and can wrap.
 */
@Composable
private fun UserInfoHeader(
    name: String,
    customerText: String
) {
    // 24 sp medium weight with 30 sp line height makes the name the largest text on the screen.
    Text(
        modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
        text = name,
        style = TextStyle(
            fontFamily = ClanProFont.medium,
            fontSize = 24.sp,
            lineHeight = 30.sp
        ),
        color = Color.night,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // Smaller 14 sp ash-coloured line, placed 4 dp under the name.
    Text(
        modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
        text = customerText,
        style = TextStyle(
            fontFamily = ClanProFont.medium,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),
        color = Color.ash
    )
}

/**
 * Inbox icon with a pulsing red dot drawn over its top-right corner while there are unread
 * messages.
 */
@Composable
private fun InboxButton(
    hasUnreadInbox: Boolean,
    onClicked: () -> Unit
) {
    // TopEnd alignment puts the dot at the top-right corner of the box, and the offset below moves
    // it inward from there.
    Box(
        modifier = Modifier.padding(end = 8.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        // The icon has a content description from a string resource, so screen readers announce
        // it.
        IconButton(onClick = onClicked) {
            Icon(painterResource(R.drawable.ic_inbox), stringResource(R.string.inbox), tint = Color.aqua)
        }
        // The animation and dot are created only inside this branch. When the unread count drops
        // to zero they leave the composition and the animation stops.
        if (hasUnreadInbox) {
            val infiniteTransition: InfiniteTransition = rememberInfiniteTransition()
            // Scale goes from 1 to 1.2 over 700 ms and then reverses, so one grow-and-shrink cycle
            // takes 1400 ms and repeats forever.
            val scale by infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(700),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // A 12 dp canvas moved 8 dp left and 10 dp down. Scale is applied last around the
            // canvas centre, so the dot pulses in place without drifting.
            Canvas(
                modifier = Modifier.size(12.dp)
                    .offset(x = -8.dp, y = 10.dp)
                    .scale(scale)
            ) {
                // With no radius given, the circle takes half the canvas's smaller side. That is 6
                // dp, growing to 7.2 dp at the peak of the pulse.
                drawCircle(color = Color.Red)
            }
        }
    }
}

/**
 * Builds a real ServiceViewModel with an inline GetContractOfferTrigger. That source emits only
 * None, so no offer card is shown.
 */
@Composable
fun ServiceScreenPreview() {
    val viewModel = ServiceViewModel(
        object : GetContractOfferTrigger {
            override fun invoke(): Flow<ContractOfferTrigger> =
                flowOf(ContractOfferTrigger.None)
        }
    )
    // The mock address and user decide which uiState subtype results, and so which layout branch
    // renders.
    viewModel.setData(
        address = MockData.createAddress(),
        user = MockData.createUser()
    )
    // Called after setData, so the top bar of the consumer layout shows the address switcher.
    viewModel.showAddressSwitcher(true)
    ServiceScreen(
        viewModel = viewModel,
        onMessagesClicked = {},
        onLogoutClicked = {},
        onAddressSwitcherClicked = {},
        onAgreementClicked = {},
        onItemClicked = {},
        onExtensionTriggerClicked = {},
        appUpdateLauncher = null
    )
}

/**
 * Prospect preview. Its setup is the same as in ServiceScreenPreview, same mock user included, so
 * the layout it renders depends on what setData derives from that data.
 */
@Composable
fun ProspectServiceScreenPreview() {
    // Uses the same inline GetContractOfferTrigger that emits only None, so no offer card appears
    // here either.
    val viewModel = ServiceViewModel(
        object : GetContractOfferTrigger {
            override fun invoke(): Flow<ContractOfferTrigger> =
                flowOf(ContractOfferTrigger.None)
        }
    )
    viewModel.setData(
        address = MockData.createAddress(),
        user = MockData.createUser()
    )
    viewModel.showAddressSwitcher(true)
    ServiceScreen(
        viewModel = viewModel,
        onMessagesClicked = {},
        onLogoutClicked = {},
        onAddressSwitcherClicked = {},
        onAgreementClicked = {},
        onItemClicked = {},
        onExtensionTriggerClicked = {},
        appUpdateLauncher = null
    )
}
