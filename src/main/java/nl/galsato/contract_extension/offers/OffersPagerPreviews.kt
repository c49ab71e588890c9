/*
 * Renders OffersPager and OfferPage composables with fixed inputs, one call per function. The
 * pager previews change only the uiState: the default mock, a single-offer mock, or three offers
 * built by mockOffersPagerUIState. The page previews keep mockOffersPagerUiState and change the
 * offer and settings, with needsConfirmation set to true and showAdditionalTexts set to false.
 * Every callback is an empty lambda, so taps and scroll events do nothing.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.runtime.Composable
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.mapper.withNetReturnTariff

// Previews moved out of OffersPager.kt: written against another version of the model; left out of the build.

// Previews that render OffersPager and OfferPage with mock data and no-op callbacks.
@Composable
fun OffersPagerPreview() =
    OffersPager(
        isTablet = false,
        isTariffLinkEnabled = true,
        uiState = mockOffersPagerUiState,
        contractExtensionSettings = ContractExtensionSettings(),
        onContinueToOffer = {},
        onFirstOfferVisible = {},
        onInfoClicked = {},
        onBackClicked = {},
        onTariffLinkClicked = {}
    )

/**
 * Differs from OffersPagerPreview only in uiState, which renders the pager with the single-offer
 * mock.
 */
@Composable
fun OffersPagerSinglePagePreview() =
    OffersPager(
        isTablet = false,
        isTariffLinkEnabled = true,
        uiState = mockSingleOfferPagerUiState,
        contractExtensionSettings = ContractExtensionSettings(),
        onContinueToOffer = {},
        onFirstOfferVisible = {},
        onInfoClicked = {},
        onBackClicked = {},
        onTariffLinkClicked = {}
    )

/**
 * The state comes from mockOffersPagerUIState(offersCount = 3) rather than a fixed value, so the
 * argument sets how many offers the pager gets.
 */
@Composable
fun OffersPagerThreePagePreview() =
    OffersPager(
        isTablet = false,
        isTariffLinkEnabled = true,
        uiState = mockOffersPagerUIState(offersCount = 3),
        contractExtensionSettings = ContractExtensionSettings(),
        onContinueToOffer = {},
        onFirstOfferVisible = {},
        onInfoClicked = {},
        onBackClicked = {},
        onTariffLinkClicked = {}
    )

@Composable
fun OffersPagerPreviewTablet() =
    OffersPager(
        isTablet = false,
        isTariffLinkEnabled = true,
        uiState = mockOffersPagerUiState,
        contractExtensionSettings = ContractExtensionSettings(),
        onContinueToOffer = {},
        onFirstOfferVisible = {},
        onInfoClicked = {},
        onBackClicked = {},
        onTariffLinkClicked = {}
    )

/**
 * Every page preview passes the same mockOffersPagerUiState, so only the offer and the settings
 * differ between them.
 */
@Composable
fun OfferPagePreviewSingleTariff() {

    // The offer passed on is the result of withNetReturnTariff on oneYearProduct, with the same "€
    // 0,08" text for both month and year.
    val offer = oneYearProduct.withNetReturnTariff(
        netReturnTariffMonth = "€ 0,08",
        netReturnTariffYear = "€ 0,08"
    )

    OfferPage(
        showAdditionalTexts = false,
        uiState = mockOffersPagerUiState,
        offer = offer,
        needsConfirmation = true,
        contractExtensionSettings = ContractExtensionSettings(),
        isTariffLinkEnabled = true,
        onInfoClicked = {},
        onDataApproved = {},
        onContinueToOffer = {},
        onScrolledPastTheTariff = {},
        onTariffLinkClicked = {}
    )
}

@Composable
fun OfferPagePreviewSingleTariffCeiled() {

    // Only the two ceiling price labels are set, and every other field keeps its
    // ContractExtensionSettings default. This object takes the place of the default settings in
    // the OfferPage call below.
    val ceiledTexts = ContractExtensionSettings(
        ceilingPriceZeroYearLabel = "Mock informatie over het prijsplafond per maand",
        ceilingPriceSixtyYearLabel = "Mock informatie over het prijsplafond per jaar"
    )

    // Uses the same tariff texts as the single-tariff preview, so the two previews differ only in
    // product and settings.
    val offer = oneYearProductCeiled.withNetReturnTariff(
        netReturnTariffMonth = "€ 0,08",
        netReturnTariffYear = "€ 0,08"
    )

    OfferPage(
        showAdditionalTexts = false,
        uiState = mockOffersPagerUiState,
        offer = offer,
        needsConfirmation = true,
        contractExtensionSettings = ceiledTexts,
        isTariffLinkEnabled = true,
        onInfoClicked = {},
        onDataApproved = {},
        onContinueToOffer = {},
        onScrolledPastTheTariff = {},
        onTariffLinkClicked = {}
    )
}

/**
 * Uses threeYearProduct as it is, with no withNetReturnTariff step and with default settings.
 */
@Composable
fun OfferPagePreviewDoubleTariff() {

    OfferPage(
        showAdditionalTexts = false,
        uiState = mockOffersPagerUiState,
        offer = threeYearProduct,
        needsConfirmation = true,
        contractExtensionSettings = ContractExtensionSettings(),
        isTariffLinkEnabled = true,
        onInfoClicked = {},
        onDataApproved = {},
        onContinueToOffer = {},
        onScrolledPastTheTariff = {},
        onTariffLinkClicked = {}
    )
}
