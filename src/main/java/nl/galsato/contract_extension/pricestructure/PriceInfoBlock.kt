/*
 * Draws price summary cards as two composables. PriceInfoBlock makes a tinted, rounded card with a
 * title and value header row, then places caller-supplied content below it. DetailBlock lists
 * price lines: an optional title row, then one row per detail that has both a calculation and a
 * price. Both the header's zero-amount choice and the list below depend on that same two-field
 * check, so the two conditions must stay identical.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.contract_extension.R

/**
 * The outer Column takes the caller's modifier, while the inner card builds its own, so the
 * caller's padding or size wraps around the tinted card.
 */
@Composable
fun PriceInfoBlock(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
    color: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The card color keeps its hue but has its alpha replaced by 0.08, so an opaque color
        // becomes an 8% tint.
        Column(
            modifier =
                Modifier
                    .background(color = color.copy(alpha = 0.08f), shape = RoundedCornerShape(6.dp))
                    .fillMaxWidth(),
        ) {
            // The two padding calls add up to 16dp at the start, 12dp at the end, and 16dp at the
            // top and bottom.
            Row(
                modifier =
                    Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1F, the title takes all the width the value leaves, which pushes the
                // value to the row's end.
                Text(
                    title,
                    modifier = Modifier.weight(1F),
                    color = Color.night,
                    style = TextStyle.bodySmallMedium,
                )
                // A null value shows as empty text, so the row keeps the same layout.
                Text(
                    value ?: "",
                    color = Color.night,
                    style = TextStyle.bodySmallRegular,
                )
            }
            // Content runs with this inner Column as its ColumnScope receiver, so callers can use
            // column-scoped modifiers inside it.
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 10.dp, bottom = 16.dp),
            ) { content.invoke(this) }
        }
    }
}

@Composable
fun DetailBlock(
    modifier: Modifier = Modifier,
    title: String?,
    details: List<InfoDetail>,
    info: (() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // If the title is null, the whole header row is skipped, including the help icon and the
        // zero amount, but the detail lines are still drawn.
        if (title != null) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(0.8f),
                    color = Color.night,
                    style = TextStyle.bodySmallRegular,
                )
                // The icon appears only when an info handler is given, and tapping it calls that
                // handler.
                if (info != null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_question_mark),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(start = 6.dp, end = 8.dp)
                                .size(16.dp)
                                .clickable { info() }
                                .weight(0.1f),
                        colorFilter = ColorFilter.tint(Color.gunMetal),
                    )
                }
                // Without any complete detail line, a zero amount is shown next to the title
                if (details.any { it.calculation != null && it.price != null }) {
                    // Title 0.8, icon 0.1 and spacer 0.2 share the row by weight, so with the icon
                    // shown the title gets 0.8 of 1.1 of the width.
                    Spacer(Modifier.weight(0.2f))
                } else {
                    Text(
                        text = "€ 0,00",
                        color = Color.night,
                        overflow = TextOverflow.Visible,
                        style = TextStyle.bodySmallThin.copy(fontSize = 13.sp),
                    )
                }
            }
        }
        // This keeps only details whose calculation and price are both non-null, using the same
        // check as the header's any() call. A detail missing either one is dropped along with its
        // extra text and info icon.
        details.filter { it.calculation != null && it.price != null }.forEach { detail ->
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The inner row has weight 1F, so the calculation and its icon fill the left
                    // side and the price sits at the right end.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1F),
                    ) {
                        // The filter ensures calculation and price are non-null here. The fallback
                        // only satisfies the type.
                        Text(
                            text = detail.calculation ?: "",
                            color = Color.night,
                            style = TextStyle.bodySmallThin.copy(fontSize = 13.sp),
                        )

                        // The help icon shows only for details with an infoOnClick handler, and a
                        // tap invokes that handler.
                        if (detail.infoOnClick != null) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_question_mark),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(16.dp)
                                    .clickable(onClick = { detail.infoOnClick.invoke() }),
                                colorFilter = ColorFilter.tint(Color.gunMetal),
                            )
                        }
                    }

                    // The price is measured before the weighted row, so it always keeps its full
                    // width.
                    Text(
                        text = detail.price ?: "",
                        color = Color.night,
                        style = TextStyle.bodySmallThin.copy(fontSize = 13.sp),
                    )
                }

                // An extra text is shown in brackets on its own line below the row, for example "X"
                // as "(X)".
                detail.extra?.run {
                    // run makes this the extra string, which is then wrapped in brackets.
                    Text(
                        text = "($this)",
                        color = Color.night,
                        style = TextStyle.bodySmallThin.copy(fontSize = 13.sp),
                    )
                }
            }
        }
    }
}
