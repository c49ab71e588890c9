/*
 * Renders PriceStructure twice in the Compose preview pane, once with threeYearProduct and once
 * with threeYearProductCeiled. Both previews build the same ExtensionOffer by hand. Its one
 * address holds two connections, typed ELECTRICITY and GAS, so both energy kinds appear in the
 * sample. The previews differ in three ways: the product, the first boolean argument, and whether
 * a ContractExtensionSettings is passed. All three callbacks are empty lambdas, so back,
 * choose-deal and edit-usage taps do nothing. The previews share no state; each builds its own
 * objects inline every time it composes.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOGradientButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATODetailScaffold
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.peach
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Address
import nl.galsato.contract_extension.network.model.Connection
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.offers.threeYearProduct
import nl.galsato.contract_extension.offers.threeYearProductCeiled
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.contract_extension.shared.TaxSwitcher
import nl.galsato.contract_extension.steps.ClientInformationCard
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.R

// Previews moved out of PriceStructure.kt: written against another version of the model; left out of the build.

/**
 * MKB preview with prices excluding VAT, so the tax switcher shows; no extension settings are
 * passed.
 */
@Preview
@Composable
fun PreviewPriceStructure() {
    // Every argument before the callbacks is positional, so the arguments must stay in
    // PriceStructure's declared order. In the ExtensionOffer the first two strings are empty and
    // the third argument is null. The Address gets a first string, then the two-connection list in
    // its third slot, and nulls in its seven other slots. The electricity Connection fills only
    // its second, fourth, fifth and sixth slots (3500, 5000, true, true). The gas Connection fills
    // only its first slot (800). The trailing booleans are true then false, and the callbacks are
    // named.
    PriceStructure(
        threeYearProduct,
        "3 x 25A",
        ExtensionOffer(
            "", "", null,
            TargetedCustomer(
                Address(
                    "12345",
                    null,
                    listOf(
                        Connection(
                            null,
                            3500,
                            null,
                            5000,
                            true,
                            true,
                            "ELECTRICITY",
                            null
                        ),
                        Connection(
                            800,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "GAS",
                            null
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            ),
            null,
            ExtensionOffer.Type.CONTRACT_EXTENSION
        ),
        true,
        false,
        null,
        onBackClicked = {},
        onChooseDealClicked = {},
        onEditUsageClicked = {},
    )
}

/**
 * Non-MKB preview of the ceiled product, with sample extension settings filled in.
 */
@Preview
@Composable
fun PreviewPriceStructureCeiled() {
    // Rebuilds the same ExtensionOffer as PreviewPriceStructure as a copy, not a shared value. A
    // change to the sample address or connections must therefore be made in both places to keep
    // the two previews comparable. The first boolean is false here, where the other preview passes
    // true; the second stays false in both. ContractExtensionSettings names only three fields: two
    // info-button texts, one of them for the ceiled case, and a yearly-cost info text for the
    // ceiled case.
    PriceStructure(
        threeYearProductCeiled,
        "3 x 25A",
        ExtensionOffer(
            "", "", null,
            TargetedCustomer(
                Address(
                    "12345",
                    null,
                    listOf(
                        Connection(
                            null,
                            3500,
                            null,
                            5000,
                            true,
                            true,
                            "ELECTRICITY",
                            null
                        ),
                        Connection(
                            800,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "GAS",
                            null
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            ),
            null,
            ExtensionOffer.Type.CONTRACT_EXTENSION
        ),
        false,
        false,
        ContractExtensionSettings(
            YEARLY_COST_INFO_BUTTON = "Info vanuit remote config",
            YEARLY_COST_INFO_BUTTON_CEILED = "Info vanuit remote config voor plafond",
            YEARLY_COST_INFO_CEILED = "Mock info over jaarkosten met prijsplafond"
        ),
        onBackClicked = {},
        onChooseDealClicked = {},
        onEditUsageClicked = {},
    )
}
