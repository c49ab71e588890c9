/*
 * Renders the first of two steps: the list of extension offers, with intro text, an optional
 * warning, a client-information card, a tax switcher and a disclaimer. OffersStep reads the isMKB
 * flag and the intro text from StepsViewModel and the VAT preference from TaxPreferences, and
 * passes them to OffersPager. It turns pager events into local dialog and scroll state. Choices
 * and navigation leave through the callbacks; only dialog visibility and the details flag are held
 * here.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.peach
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.InMemoryContractExtensionRepo
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.offers.OffersPager
import nl.galsato.contract_extension.offers.OffersPagerUIState
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.contract_extension.shared.TaxSwitcher
import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings
import nl.galsato.contract_extension.use_case.DownloadTerms
import nl.galsato.shared.extensions.logSelectContent

/**
 * offer only steers layout: where the client card goes and whether the cashback disclaimer is
 * added. The offers themselves come from pagerUIState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OffersStep(
    viewModel: StepsViewModel,
    offer: ExtensionOffer?,
    pagerUIState: OffersPagerUIState,
    onBack: () -> Unit,
    onPriceDetailsClicked: (Product) -> Unit,
    onChooseDealClicked: (Product) -> Unit,
    onEditUsageClicked: () -> Unit,
    contractExtensionSettings: ContractExtensionSettings
) {
    // Null until the LiveData has a value. Every use below compares it with true, so null counts
    // as false.
    val isMKB by viewModel.isMKB.observeAsState()
    // Passed to StepsScaffold, so this step holds the scroll position of the whole page.
    val stateVertical = rememberScrollState()
    // Title and message of the info dialog opened from a pager event, or null when it is closed.
    // Saveable, so an open dialog survives recreation.
    var isInfoDialogShown by rememberSaveable {
        mutableStateOf<Pair<String, String>?>(null)
    }
    // Set by the pager through onDetailsShow and read by the effect below.
    var isProductDetailsShown by rememberSaveable { mutableStateOf(false) }

    StepsScaffold(
        title = contractExtensionSettings.title,
        totalSteps = 2,
        currentStep = 1,
        onBack = onBack,
        scrollState = stateVertical
    ) {
        // Shows empty text until the flow emits.
        val contractExtensionText by viewModel.contractExtensionText
            .collectAsState(initial = "")
        // Until the preference flow emits, the pager and the disclaimer treat prices as including
        // VAT. A null isMKB is passed to getIncludeTax as false.
        val includeTax by TaxPreferences.getIncludeTax(isMKB == true)
            .collectAsState(initial = true)

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = contractExtensionText,
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )

        // The warning is drawn only when the settings carry one.
        contractExtensionSettings.warning?.let {
            WarningText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                text = it
            )

        }

        // Exactly one client card is drawn: above the pager for a CONTRACT_OFFER, and below it
        // otherwise, including when offer is null. Both cards log the same select-content event
        // before calling onEditUsageClicked.
        if (offer?.type == ExtensionOffer.Type.CONTRACT_OFFER) {
            ClientInformationCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                onClicked = {
                    logSelectContent(
                        "extension_product_offer_client_information",
                        "extension_product_offer_client_information",
                    )
                    onEditUsageClicked.invoke()
                },
            )
        }

        // Opens the power-tariffs dialog below. The pager's info action sets it and dismissing the
        // dialog clears it.
        var showInfo by rememberSaveable { mutableStateOf(false) }

        val offerRequester = remember { BringIntoViewRequester() }
        // The step's scroll container scrolls just enough to bring the pager into view.
        // Keyed on the flag, so this runs again on every toggle but only scrolls on opening.
        // Because the flag is saveable, a restored open state also scrolls on first composition.
        LaunchedEffect(isProductDetailsShown) {
            if (isProductDetailsShown) {
                offerRequester.bringIntoView()
            }
        }
        // The requester is the first modifier, so the area brought into view includes the 16dp top
        // padding.
        OffersPager(
            modifier = Modifier
                .bringIntoViewRequester(offerRequester)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            isMKB = isMKB == true,
            includeVAT = includeTax,
            state = pagerUIState,
            contractExtensionSettings = contractExtensionSettings,
            onPriceDetailsClicked = onPriceDetailsClicked,
            onChooseDealClicked = onChooseDealClicked,
            onDetailsShow = { isProductDetailsShown = it },
            onInfoClicked = { showInfo = true },
            onOffersUIEvent = { event ->
                if (event is Dialog) {
                    // Only Dialog events reach this line and any other event is dropped. The pair
                    // is shown by the AlertDialog at the end of OffersStep.
                    isInfoDialogShown = event.title to event.text
                }
            }
        )

        if (offer?.type != ExtensionOffer.Type.CONTRACT_OFFER) {

            ClientInformationCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClicked = {
                    logSelectContent(
                        "extension_product_offer_client_information",
                        "extension_product_offer_client_information",
                    )
                    onEditUsageClicked.invoke()
                },
            )

        }

        // A second observation of the same LiveData, this time with false as the initial value, so
        // the switcher stays hidden until isMKB emits true.
        val isMKBValue by viewModel.isMKB.observeAsState(false)
        if (isMKBValue) {
            TaxSwitcher(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
            )
        }

        // The safe call plus == true turns a null offer into no cashback text.
        DisclaimerText(
            modifier = Modifier.padding(bottom = 24.dp),
            hasCashback = offer?.hasCashback() == true,
            includeVAT = includeTax,
            settings = contractExtensionSettings
        )

        if (showInfo) {
            GALSATOTheme {
                GALSATOAlertDialog(
                    onDismiss = { showInfo = false },
                    title = "GALSATO",
                    message = contractExtensionSettings.powerTariffsInfo
                )
            }
        }
    }

    // Has only a dismiss button. That button and an outside tap both set the pair back to null,
    // which closes the dialog.
    isInfoDialogShown?.let {
        AlertDialog(
            onDismissRequest = { isInfoDialogShown = null },
            confirmButton = { },
            dismissButton = {
                TextButton(onClick = { isInfoDialogShown = null }) {
                    Text(
                        text = stringResource(R.string.price_structure_expected_montly_costs_information_button),
                        color = Color.aqua,
                        style = TextStyle(fontFamily = ClanProFont.medium)
                    )
                }
            },
            title = { Text(it.first) },
            text = { Text(it.second) }
        )
    }
}

/**
 * Peach text on a peach tint. The fill uses 16% alpha and the 1dp border 24%, both with 12dp
 * rounded corners. The padding comes after the background and border, so the 12dp lies inside the
 * box.
 */
@Composable
private fun WarningText(
    modifier: Modifier = Modifier,
    text: String,
) {
    val style = TextStyle(
        fontSize = 15.sp,
        fontFamily = ClanProFont.news,
        lineHeight = 24.sp,
    )
    Text(
        modifier = modifier
            .background(color = Color.peach.copy(alpha = 0.16f), shape = RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = Color.peach.copy(alpha = 0.24f),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(12.dp),
        text = text,
        color = Color.peach,
        style = style,
    )
}

/**
 * Joins the VAT disclaimer and, when present, the cashback one with a single space. Example:
 * includeVAT false with hasCashback true gives disclaimerExVat, a space, then disclaimerCashback.
 * The 24dp padding is added after the caller's modifier, so from OffersStep the bottom gap is 24 +
 * 24 = 48dp.
 */
@Composable
private fun DisclaimerText(
    modifier: Modifier = Modifier,
    hasCashback: Boolean,
    includeVAT: Boolean,
    settings: ContractExtensionSettings,
) {
    val disclaimerText = buildList {
        add(
            if (includeVAT) {
                settings.disclaimerIncVat
            } else {
                settings.disclaimerExVat
            }
        )
        if (hasCashback) {
            add(settings.disclaimerCashback)
        }
    }.joinToString(" ")

    val style = TextStyle(
        color = Color.gunMetal,
        fontSize = 12.sp,
        fontFamily = ClanProFont.news,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
    )
    Text(
        modifier = modifier.padding(24.dp),
        text = disclaimerText,
        style = style,
    )
}

/**
 * Builds a real StepsViewModel with stub use cases and an in-memory repo, using default settings
 * and a null offer. The client card therefore renders below an empty pager, and no cashback
 * disclaimer is added.
 */
@Preview
@Composable
internal fun PreviewOffersStep() {
    val viewModel = StepsViewModel(
        getContractExtensionSettings = object : GetContractExtensionSettings {
            override suspend fun invoke(extensionOffer: ExtensionOffer): ContractExtensionSettings {
                return ContractExtensionSettings()
            }
        },
        downloadTerms = object : DownloadTerms {
            override suspend fun invoke(termsUrl: String) {

            }
        },
        offerRepo = InMemoryContractExtensionRepo(),
    )
    val contractExtensionSettings =
        ContractExtensionSettings()
    OffersStep(
        viewModel = viewModel,
        offer = null,
        pagerUIState = OffersPagerUIState(emptyList()),
        onBack = {},
        onPriceDetailsClicked = {},
        onChooseDealClicked = {},
        onEditUsageClicked = {},
        contractExtensionSettings = contractExtensionSettings
    )
}
