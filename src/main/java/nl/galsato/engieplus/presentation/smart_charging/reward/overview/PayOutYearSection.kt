/*
 * Renders one year of pay-out history as a lazy list item. It draws a grey year heading, then a
 * rounded, bordered card that stacks one PayOutHistoryRow per entry. Both the heading and the card
 * use defaultContentConstraints, so they line up with the list's other content.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.subtitle12
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistory

@Composable
fun LazyItemScope.PayOutYearSection(history: PayOutHistory) {
    Text(
        text = history.year,
        style = TextStyle.subtitle12,
        color = Color.ash,
        modifier = Modifier
            .defaultContentConstraints()
            .padding(top = 24.dp),
    )
    // The card's border and the dividers share the haze colour and the 1 dp width, so the
    // separators blend with the card outline.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .defaultContentConstraints()
            .fillMaxWidth()
            .padding(top = 8.dp)
            .border(1.dp, Color.haze, RoundedCornerShape(12.dp))
    ) {
        history.items.forEachIndexed { index, item ->
            PayOutHistoryRow(item = item)
            // Dividers go only between rows. With three items, dividers follow indices 0 and 1,
            // and none follows index 2, so no line sits against the card's bottom border. An empty
            // items list draws an empty bordered card under the heading.
            if (index != history.items.lastIndex) {
                Divider(
                    thickness = 1.dp,
                    color = Color.haze,
                )
            }
        }
    }
}
