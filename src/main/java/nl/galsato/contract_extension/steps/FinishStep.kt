/*
 * Renders the last screen of a contract extension flow: a scaffold whose title, thank-you text,
 * tip and confetti switch all come from ContractExtensionSettings, with the configured contact
 * phrase turned into a tappable link. FinishStep builds the screen and adds ChosenProduct only
 * when a product is known. ChosenProduct adds one ProductUSP row per selling point. Taps on the
 * link span log an event with the product title and then call onContact. onFinish is handed
 * straight to the scaffold.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Angle
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Spread
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import nl.galsato.compose.GALSATONote
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow80
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.shared.extensions.logSelectContent

@Composable
fun FinishStep(
    isMKB: Boolean,
    product: Product?,
    onFinish: () -> Unit,
    onContact: () -> Unit,
    contractExtensionSettings: ContractExtensionSettings,
) {
    // The Box stacks its children, so KonfettiView, declared after the scaffold, draws over the
    // whole filled area. The navigation bar and keyboard padding keep both layers clear of system
    // insets.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // currentStep equals totalSteps, which marks this as the final step, and no back action is
        // supplied from here.
        StepsScaffold(
            title = contractExtensionSettings.stepFinishTitle,
            totalSteps = 3,
            currentStep = 3,
            onBack = null,
            onFinish = onFinish,
        ) {
            val text = contractExtensionSettings.stepFinishText
            val annotatedString = buildAnnotatedString {
                append(text)

                // indexOf is case-sensitive and finds only the first occurrence. For example, if
                // the link text is "contact" and it starts at index 10, endIndex is 17, so the
                // style and annotation cover exactly those 7 characters.
                val startIndex = text.indexOf(contractExtensionSettings.stepFinishContactLink)
                // When the link phrase is not in the text, the text is still appended but gets no
                // colour and no annotation, so no tap can ever reach onContact.
                if (startIndex < 0) return@buildAnnotatedString
                val endIndex =
                    startIndex + contractExtensionSettings.stepFinishContactLink.length

                addStyle(
                    style = SpanStyle(color = Color.aqua),
                    start = startIndex,
                    end = endIndex
                )

                // The annotation value is the whole text, but the click handler below only checks
                // whether an annotation with the "contact" tag exists at the offset and never
                // reads its value.
                addStringAnnotation(
                    tag = "contact",
                    annotation = text,
                    start = startIndex,
                    end = endIndex,
                )
            }

            // Only the colour is overridden. Spans added in the builder, such as the aqua link
            // colour, take precedence over this base style within their range.
            val style = TextStyle.bodyLargeRegular.copy(color = Color.gunMetal)
            ClickableText(
                text = annotatedString,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = style
            ) { offset ->
                // Only react when the click lands on the contact link
                annotatedString.getStringAnnotations(
                    tag = "contact",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    // Without a product the event is still logged, with an empty title.
                    val title = product?.title ?: ""
                    logSelectContent("extension_finish_contact", title)

                    onContact()
                }
            }

            // The tip sits 24dp below the text, with the same 16dp side inset as the text.
            GALSATONote(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                text = contractExtensionSettings.stepFinishTip,
                icon = "\uD83D\uDC48"
            )

            // The product card is skipped entirely for a null product, as in the preview, leaving
            // only the text, the tip and the bottom spacer.
            if (product != null) {
                ChosenProduct(
                    isMKB,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    product = product,
                )
            }

            // The 64dp trailing space lets the last content scroll or sit clear of whatever the
            // scaffold places at the bottom.
            Spacer(modifier = Modifier.height(64.dp))
        }

        if (contractExtensionSettings.stepFinishConfettiVisible) {
            // The emitter runs for 4000 ms at 20 pieces per second, so about 80 pieces fall. They
            // start along the top edge between 20% and 80% of the width, head downward, and reach
            // speeds of up to 15.
            val party = Party(
                speed = 0f,
                maxSpeed = 15f,
                angle = Angle.BOTTOM,
                spread = Spread.ROUND,
                colors = listOf(0xf07d00, 0x58a83a, 0x00aaff, 0x1360ac, 0x9a2eb5),
                size = listOf(Size(12), Size(15), Size(16)),
                position = Position.Relative(0.2, 0.0).between(Position.Relative(0.8, 0.0)),
                emitter = Emitter(duration = 4000, TimeUnit.MILLISECONDS).perSecond(20),
            )

            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = listOf(party),
            )
        }
    }
}

/**
 * Shows the selected product as a gradient card with an empty title, no button and a no-op click.
 * A 120dp illustration is pinned to the top-right corner, and the text column keeps a 124dp end
 * padding so its lines stay clear of that image.
 */
@Composable
fun ChosenProduct(isMKB: Boolean, modifier: Modifier = Modifier, product: Product) {
    GalsatoCard(
        modifier = modifier.fillMaxWidth(),
        title = "",
        showButton = false,
        backgroundBrush = Gradients.gradientAqua,
        onClick = {},
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Illustration
            Image(
                painter = painterResource(
                    id =
                    if (product.hasIncentive) {
                        // Products with an incentive get the incentive illustration, and all
                        // others get the plain one.
                        R.drawable.incentive
                    } else {
                        R.drawable.no_incentive
                    }
                ),
                contentDescription = stringResource(id = R.string.content_desc_illustration),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 8.dp)
                    .size(120.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.step_finish_choosen_product_title),
                    color = Color.snow80,
                    style = TextStyle.title14,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 124.dp)
                )
                // The incentive text has its first character lowercased so it reads as part of the
                // name. For example, name "Basis" with incentive "Met korting" gives "Basis met
                // korting". A null incentive becomes "" and trim removes the trailing space,
                // leaving "Basis".
                Text(
                    text = "${product.name} ${product.incentiveText(isMKB).orEmpty().replaceFirstChar { it.lowercase() }}".trim(),
                    color = Color.snow,
                    style = TextStyle.title16,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 124.dp, bottom = 8.dp)
                )

                // A null list shows no rows. Each string becomes one padded checkmark row in list
                // order.
                product.uniqueSellingPoints?.forEach {
                    ProductUSP(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        text = it
                    )
                }
            }
        }
    }
}

/**
 * Draws one selling-point line: a 16dp aqua-tinted checkmark on a circular 80%-opaque snow
 * background, followed by 14sp text. Top alignment keeps the icon beside the first line when the
 * text wraps.
 */
@Composable
fun ProductUSP(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 12.dp)
                .size(16.dp)
                .background(Color.snow.copy(alpha = 0.8f), shape = CircleShape),
            colorFilter = ColorFilter.tint(Color.aqua)
        )

        Text(
            text = text,
            style = TextStyle(
                color = Color.snow,
                fontSize = 14.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp,
            )
        )
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewFinishScreen() {
    // Only the finish-step fields are set, so the remaining constructor parameters fall back to
    // their defaults. The link phrase "contact" occurs in the text, so the preview shows the
    // styled link.
    val state = ContractExtensionSettings(
        stepFinishText = "Bedankt voor het wijzigen van je contract! Je ontvangt binnen enkele dagen een bevestiging van ons.\\n\\nHeb je nog vragen over je wijziging of kunnen we je ergens anders mee helpen? Neem dan gerust contact met ons op.",
        stepFinishContactLink = "contact",
        stepFinishTip = "Goed om te weten: je nieuwe contract is pas zichtbaar in de app nadat het in is gegaan.",
        stepFinishConfettiVisible = true,
        stepFinishTitle = "Goed nieuws, je contract is gewijzigd",
    )

    // isMKB is false and the product is null, so the preview shows no product card, while confetti
    // is enabled through the settings.
    FinishStep(
        false,
        null,
        onFinish = {},
        onContact = {},
        contractExtensionSettings = state,
    )
}
