/*
 * Renders a clickable, elevated card that shows who an offer is for and which client information
 * it is based on. Outside previews it collects the extension offer and the client information text
 * from the Hilt-provided StepsViewModel as Compose state, so the card recomposes whenever either
 * flow emits. The two values are packed into a pair: the customer's display address drives an
 * optional header row with a pen icon, and the information text fills the body. Taps are passed
 * straight to the caller's onClicked.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.R

@Composable
fun ClientInformationCard(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {

    // first: client information text, second: display address
    val textForLayout = if (LocalInspectionMode.current) {
        // Fixed placeholder values let the preview render without obtaining the view model through
        // Hilt.
        Pair("Information here", "Address 1")
    } else {
        val steps: StepsViewModel = hiltViewModel()
        // Starts as null until the offer flow emits, so the address resolves to empty and the
        // header row stays hidden at first.
        val offer = steps.extensionOffer.collectAsState(initial = null)
        val clientInformationText = steps.clientInformationText
            .collectAsState(initial = AnnotatedString.Builder().toAnnotatedString())

        // A null anywhere in the offer, customer or address chain yields an empty string, which
        // hides the header.
        Pair(clientInformationText.value, offer.value?.targetedCustomer?.address?.displayAddress() ?: "")
    }

    // The whole card is the tap target, and the remembered interaction source keeps ripple state
    // stable across recompositions.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClicked
            ),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header row appears only once there is a non-empty display address.
            if(textForLayout.second.isNotEmpty()){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the width the icon does not need, so the pen
                    // icon stays at the row's end.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = "Aanbod voor " + textForLayout.second.toString(),
                        color = Color.aqua,
                        style = TextStyle.title16
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_pen),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint (Color.aqua)
                    )
                }
            }

            // The body text is always shown; before the information text emits it holds only the
            // fixed prefix.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = buildAnnotatedString {
                    append("Op basis van: ")
                    append(textForLayout.first)
                },
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewClientInformationCard() {
    // In preview the placeholder address is non-empty, so the header row is rendered.
    ClientInformationCard(
        onClicked = {}
    )
}
