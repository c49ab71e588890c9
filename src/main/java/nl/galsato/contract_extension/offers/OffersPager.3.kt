package nl.galsato.contract_extension.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow88
import nl.galsato.compose.ui.theme.title36Medium
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Product

/** Shows an offer header with the product's [Product.title] and possibly with the [Product.incentiveText].  */
@Composable
fun OfferHeader(isMKB: Boolean, product: Product) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 146.dp)
        .background(Gradients.gradientAqua)
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title becomes empty text but still keeps the 34dp top spacing.
            Text(
                text = product.title ?: "",
                modifier = Modifier.padding(top = 34.dp),
                color = Color.snow,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = TextStyle.title36Medium
            )
            // Shown only when incentiveText returns non-null; without it, the header height falls
            // back on the 146dp minimum.
            product.incentiveText(isMKB)?.let {
                // The end padding of 140dp keeps this text clear of the 110dp image at the top
                // end; with the column's 16dp side padding, the text stops 156dp from the header's
                // right edge.
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 6.dp, bottom = 18.dp, end = 140.dp),
                    color = Color.snow88,
                    style = TextStyle.bodySmallMedium
                )
            }
        }
        // Drawn after the column in the same Box, so it sits on top of the text; the 24dp top
        // padding is taken from its 140dp height.
        Image(
            painter = painterResource(
                id = if (product.hasIncentive) R.drawable.incentive else R.drawable.no_incentive
            ),
            contentDescription = "",
            modifier = Modifier
                .height(140.dp)
                .width(110.dp)
                .padding(top = 24.dp)
                .align(Alignment.TopEnd)
        )
    }
}
