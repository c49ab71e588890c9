/*
 * Renders the price structure step of the contract extension flow in Jetpack Compose.
 * PriceStructureScreen collects the StepsViewModel's observable state and, once a product is
 * selected, passes plain values to the private PriceStructure. PriceStructure lays out a usage
 * card, a collapsible cost card per pricing category, a totals summary, the deal button, selling
 * points and a disclaimer. The only state PriceStructure keeps is the information dialog's title
 * and text pair, which the summary's callback sets and both dialog dismiss paths clear.
 * CollapsableCard keeps its own expanded flag, while CostItem and PriceUSP are row building blocks
 * for the detail and benefit sections.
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
import androidx.compose.material.Icon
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
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.contract_extension.shared.TaxSwitcher
import nl.galsato.contract_extension.steps.ClientInformationCard
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.R

/**
 * Entry point for the screen: it turns view model streams into Compose state, so any new emission
 * recomposes the screen with fresh values.
 */
@Composable
fun PriceStructureScreen(
    viewModel: StepsViewModel,
    onBackClicked: () -> Unit,
    onChooseDealClicked: (Product) -> Unit,
    onEditUsageClicked: () -> Unit
) {
    // Inside run, each right-hand side such as isMKB or extensionOffer still resolves to the view
    // model property, because a local val cannot refer to itself in its own initializer.
    viewModel.run {
        // Until the LiveData emits, the customer is treated as not MKB, so the tax switcher stays
        // hidden on first frames.
        val isMKB by isMKB.observeAsState(false)
        // The tax preference flow is chosen by the current isMKB value, and until it emits prices
        // are shown including tax.
        val includeTax by TaxPreferences.getIncludeTax(isMKB).collectAsState(initial = true)
        val extensionOffer by extensionOffer.collectAsState(initial = null)
        val selectedProduct by selectedProduct.collectAsState(initial = null)
        // The initial value is an empty string, yet the flow can still yield null, which the call
        // below maps back to an empty string.
        val connectionType by connectionType.collectAsState(initial = "")
        val remoteContractExtension by remoteContractExtension.collectAsState(initial = null)

        // Nothing at all is drawn while no product is selected, not even the scaffold or back
        // button.
        selectedProduct?.let {
            // The deal callback is wrapped so the selected product is captured here and
            // PriceStructure only needs a no-argument lambda.
            PriceStructure(
                it,
                connectionType ?: "",
                extensionOffer,
                isMKB,
                includeTax,
                remoteContractExtension,
                onBackClicked,
                { onChooseDealClicked(it) },
                onEditUsageClicked
            )
        }
    }
}

/**
 * Stateless apart from the dialog pair: every price is formatted with includeVAT, so toggling the
 * tax preference reformats all totals on recomposition.
 */
@Composable
private fun PriceStructure(
    product: Product,
    connectionType: String,
    extensionOffer: ExtensionOffer?,
    isMKB: Boolean,
    includeVAT: Boolean,
    extensionSettings: ContractExtensionSettings?,
    onBackClicked: () -> Unit,
    onChooseDealClicked: () -> Unit,
    onEditUsageClicked: () -> Unit
) {
    // Null means no dialog is shown; otherwise first is the dialog title and second is its body
    // text.
    var openInformationDialog by remember { mutableStateOf<Pair<String, String>?>(null) }

    GALSATODetailScaffold(
        title = stringResource(id = R.string.price_structure_title),
        onBackClicked = onBackClicked
    ) {
        // The usage chapter and its edit card appear only when an extension offer has been loaded.
        extensionOffer?.let {
            GALSATOChapter(
                title = stringResource(id = R.string.price_structure_your_usage)
            )
            ClientInformationCard(onClicked = onEditUsageClicked)
        }

        GALSATOChapter(
            Modifier.padding(top = 8.dp),
            stringResource(id = R.string.price_structure_price_structure_title)
        )

        // Only MKB customers get the switch to choose between prices with and without tax.
        if (isMKB)
            TaxSwitcher()

        // Each category card appears only when that category exists in the product pricing. A
        // missing total leaves the header amount blank. The first card has no top padding, while
        // the later ones add 8dp to separate the stacked cards.
        product.pricing.electricity?.let { electricity ->
            CollapsableCard(
                icon = R.drawable.ic_power,
                color = Color.emerald,
                title = stringResource(id = R.string.price_structure_electricity),
                total = electricity.total?.getValue(includeVAT)
            ) {
                // The same colour as the card header is passed in, so the detail rows match the
                // category tint.
                PriceStructureElectricityDetail(isMKB, Color.emerald, electricity, connectionType)
            }
        }

        product.pricing.gas?.let { gas ->
            CollapsableCard(
                modifier = Modifier.padding(top = 8.dp),
                icon = R.drawable.ic_gas,
                color = Color.peach,
                title = stringResource(id = R.string.price_structure_gas),
                total = gas.total?.getValue(includeVAT)
            ) {
                PriceStructureGasDetail(isMKB, Color.peach, gas, connectionType)
            }
        }

        // Other costs use a detail composable that, unlike electricity and gas, takes no
        // connection type.
        product.pricing.other?.let { other ->
            CollapsableCard(
                modifier = Modifier.padding(top = 8.dp),
                icon = R.drawable.ic_euro,
                color = Color.navy,
                title = stringResource(id = R.string.price_structure_other_costs),
                total = other.total?.getValue(includeVAT)
            ) {
                PriceStructureOtherDetail(isMKB, Color.navy, other)
            }
        }

        GALSATOChapter(
            Modifier.padding(top = 8.dp),
            stringResource(id = R.string.price_structure_total_costs)
        )

        Surface(
            modifier = Modifier.padding(top = 8.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = 10.dp
        ) {
            // The summary reports a title and text pair when its info action is tapped, and
            // storing it here is what opens the dialog below.
            PriceStructureSummary(product, includeVAT, isMKB) {
                openInformationDialog = it
            }
        }

        GALSATOGradientButton(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.price_structure_deal_button),
            gradient = Gradients.orangeHorizontal,
            elevation = ButtonDefaults.elevation(defaultElevation = 10.dp),
            onClick = onChooseDealClicked,
        ) {
            // An empty description is given for the arrow because the button text already names
            // the action.
            Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "")
        }

        // The benefits heading depends only on the list being non-null, so an empty list still
        // shows the heading with no items.
        product.uniqueSellingPoints?.let { sellingPoints ->
            GALSATOChapter(
                Modifier.padding(vertical = 8.dp),
                stringResource(id = R.string.price_structure_your_benefits)
            )

            sellingPoints.forEach {
                PriceUSP(modifier = Modifier.padding(vertical = 8.dp), text = it)
            }
        }

        // Fill in the proposed monthly amount in the disclaimer
        Text(
            text = stringResource(id = R.string.price_structure_disclaimer).replace(
                "[PROPOSED]",
                product.pricing.total.monthly.proposed.getValue(includeVAT)
            ),
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            color = Color.gunMetal,
            style = TextStyle(fontFamily = ClanProFont.news, fontSize = 12.sp, lineHeight = 24.sp)
        )
    }

    // The dialog sits outside the scaffold so it overlays the whole screen. Tapping outside it and
    // pressing the close button both reset the state to null, and the confirm slot is left empty.
    openInformationDialog?.let {
        AlertDialog(
            onDismissRequest = {
                openInformationDialog = null
            },
            confirmButton = {
            },
            dismissButton = {
                TextButton(onClick = { openInformationDialog = null }) {
                    // The close label is a fixed literal rather than a string resource, so it does
                    // not follow the app's localisation.
                    Text("Sluiten")
                }
            },
            title = {
                Text(it.first)
            },
            text = {
                Text(it.second)
            })
    }
}

/**
 * One labelled amount row. The question mark icon is shown only when a more-info callback is
 * given, and a divider is drawn below unless disabled, for example on the last row of a group.
 */
@Composable
internal fun CostItem(
    title: String,
    costs: String,
    divider: Boolean = true,
    onMoreInfoClicked: (() -> Unit)? = null
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take all width left over, which pins the optional
            // info icon to the right edge.
            Column(Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(
                    text = title,
                    color = Color.gunMetal,
                    style = TextStyle.bodySmallThin
                )

                Text(
                    text = costs,
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.night,
                    style = TextStyle.bodyLargeRegular
                )
            }

            if (onMoreInfoClicked != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_question_mark),
                    modifier = Modifier.padding(end = 18.dp).clickable { onMoreInfoClicked() },
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = Color.gunMetal)
                )
            }
        }

        if (divider)
            // The divider's 16dp start indent lines up with the text column's 16dp horizontal
            // padding.
            Divider(color = Color.ash, thickness = 0.5.dp, startIndent = 16.dp)
    }
}

/**
 * A single selling-point row: a checkmark inside a 16dp aqua circle, followed by the point's text.
 */
@Composable
fun PriceUSP(modifier: Modifier = Modifier, text: String) {
    // Top alignment keeps the checkmark level with the first line when the text wraps over several
    // lines.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(16.dp)
                .background(color = Color.aqua, shape = CircleShape),
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = ""
        )

        Text(
            text,
            style = TextStyle(
                color = Color.gunMetal,
                fontFamily = ClanProFont.news,
                fontSize = 14.sp,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Card with a tappable header showing icon, title and total, and detail content that expands below
 * it. Each card instance keeps its own open or closed state.
 */
@Composable
fun CollapsableCard(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    color: Color,
    title: String,
    total: String?,
    detailContent: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        elevation = 10.dp
    ) {
        // Remembered inside the card, so every card starts collapsed and toggles independently.
        // Plain remember does not survive configuration changes, so the card collapses again after
        // recreation.
        var expanded by remember { mutableStateOf(false) }

        // The chevron turns from 0 to 180 degrees over 600 ms when the card expands, and back when
        // it collapses, interrupting smoothly if tapped mid-animation.
        val rotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(600)
        )

        Column {
            // The whole header row is the click target, and the ripple uses a remembered
            // interaction source so the indication persists across recompositions.
            Row(
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { expanded = !expanded }
                    )
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp, end = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color)
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .weight(1f),
                    color = color,
                    style = TextStyle.bodySmallRegular
                )

                // A null total shows as an empty string, so the row keeps its layout without an
                // amount.
                Text(
                    text = total ?: "",
                    color = Color.night,
                    style = TextStyle.bodySmallRegular.copy(fontWeight = FontWeight.Normal)
                )

                Image(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .rotate(rotation),
                    painter = painterResource(id = R.drawable.ic_dropdown),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.ash)
                )
            }

            // The detail lambda runs with the enclosing Column as its ColumnScope receiver.
            // AnimatedVisibility's default enter and exit transitions animate its appearance and
            // removal.
            AnimatedVisibility(visible = expanded) {
                detailContent()
            }
        }
    }
}
