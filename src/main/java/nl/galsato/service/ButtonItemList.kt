/*
 * Renders a titled vertical list of icon-and-text rows, where the optional color decides both the
 * look and whether rows respond to taps. With a color, the title, icon circle and icon tint use
 * it, row text is night, and each row runs its item's onClick. Without one, everything falls back
 * to ash, rows are disabled, and a white vertical gradient spacer follows the rows. The two
 * previews show the same two items in the colored and the uncolored form.
 */
package nl.galsato.service

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import nl.galsato.R
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night

/**
 * A null color is the disabled form, so one parameter switches tint, text color, clickability and
 * the trailing gradient together.
 */
@Composable
fun ButtonItemList(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ButtonItem>,
    color: Color? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The title is upper-cased with the root locale, so the result does not depend on the
            // device language.
            Text(
                text = title.uppercase(Locale.ROOT),
                color = color ?: Color.ash,
                style = TextStyle(
                    fontFamily = ClanProFont.medium,
                    fontSize = 12.sp,
                ),
            )
        }
        Box(contentAlignment = Alignment.BottomStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row remembers its own interaction source by its position in the loop. It
                // survives recomposition as long as the number and order of items stay the same.
                items.forEach { item ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // The ripple and click handling apply only when color is non-null. When
                    // enabled, an item whose onClick is null still shows the ripple but runs
                    // nothing.
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            // Items are only clickable when a color is given
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                enabled = color != null,
                                onClick = { item.onClick?.invoke() }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The start padding comes before background, so the tinted circle begins
                        // 16dp in and is sized to 40dp. Its fill is the row color at 12% alpha, so
                        // with color null it is a pale ash disc behind an ash icon.
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .background(
                                    color = (color ?: Color.ash).copy(alpha = 0.12f),
                                    shape = CircleShape
                                )
                                .size(40.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(item.icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(color ?: Color.ash)
                            )
                        }
                        // weight(1f) gives the text all of the row width left after the 56dp taken
                        // by the padded icon circle. The text is night only in the colored form
                        // and ash otherwise.
                        Text(
                            text = item.text,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp),
                            color = if (color != null) Color.night else Color.ash,
                            style = TextStyle(
                                fontFamily = ClanProFont.news,
                                fontSize = 16.sp,
                            ),
                        )
                    }
                }
                // The spacer is added after the rows inside the same Column, so it adds 176dp of
                // height below them. The gradient runs from fully transparent white at the top to
                // opaque white at the bottom.
                if (color == null) {
                    // Fade-out overlay for the disabled state
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(176.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color(0x00ffffff),
                                        Color(0xffffffff)
                                    )
                                )
                            )
                    )
                }
            }
        }
    }
}

/**
 * Shows the enabled form with aqua, where both rows are clickable but have no onClick set.
 */
@Preview
@Composable
fun ButtonItemListPreview() {
    ButtonItemList(
        title = "Gegevens",
        items = listOf(
            ButtonItem(icon = R.drawable.ic_user, text = "Mijn gegevens wijzigen"),
            ButtonItem(icon = R.drawable.ic_lock, text = "Wachtwoord wijzigen")
        ),
        color = Color.aqua,
    )
}

/**
 * Shows the disabled form by leaving color at its null default, with ash styling and the gradient
 * spacer.
 */
@Preview
@Composable
fun DisabledButtonItemListPreview() {
    ButtonItemList(
        title = "Gegevens",
        items = listOf(
            ButtonItem(icon = R.drawable.ic_user, text = "Mijn gegevens wijzigen"),
            ButtonItem(icon = R.drawable.ic_lock, text = "Wachtwoord wijzigen")
        )
    )
}
