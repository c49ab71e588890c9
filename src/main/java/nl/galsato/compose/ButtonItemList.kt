/*
 * Renders a titled vertical list of icon-and-text rows whose look and clickability depend on
 * whether an accent color is passed. Each row observes its item's work LiveData and passes the
 * current state to ProgressIndicator, which draws a spinner only while that work is running. A
 * null color selects a disabled look: grey tint, no click handling, and a white fade laid over the
 * bottom of the list. Two previews show both looks with the same two items.
 */
package nl.galsato.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.work.WorkInfo
import java.util.Locale
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night

/**
 * The color parameter also acts as the enabled switch: a non-null color tints icons and enables
 * clicks, while null falls back to ash everywhere and adds the fade overlay.
 */
@Composable
fun ButtonItemList(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ButtonItem>,
    color: Color? = null
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Uppercasing with Locale.ROOT keeps the title's casing the same on every device,
            // whatever the user's language setting.
            Text(
                text = title.uppercase(Locale.ROOT),
                color = color ?: Color.ash,
                style = TextStyle(
                    fontSize = 12.sp, fontFamily = ClanProFont.medium
                )
            )
        }
        // BottomStart alignment pins the optional fade Spacer, drawn after the Column, to the
        // bottom edge of the rows.
        Box(contentAlignment = Alignment.BottomStart) {
            Column {
                // Before the item's LiveData first emits, the observed state is null, so no
                // spinner is shown for that row.
                items.forEach { item ->
                    val state by item.workState.observeAsState()
                    // Clicks are enabled only when color is non-null; an enabled row whose onClick
                    // is null still shows the ripple but runs nothing.
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                enabled = color != null
                            ) { item.onClick?.invoke() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The circle behind the icon uses the same tint as the icon at 12% alpha,
                        // so the two always match.
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .background(
                                    (color ?: Color.ash).copy(alpha = 0.12f),
                                    shape = CircleShape
                                )
                                .size(40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = item.icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(color ?: Color.ash)
                            )
                        }
                        // weight(1f) gives the text all width not used by the icon and indicator,
                        // keeping the spinner at the row's right edge. The text is night when
                        // enabled and ash when disabled.
                        Text(
                            text = item.text,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp, end = 4.dp),
                            color = when (color) {
                                null -> Color.ash
                                else -> Color.night
                            },
                            style = TextStyle(fontSize = 16.sp, fontFamily = ClanProFont.news)
                        )
                        // Two levels of state: the first is the nullable WorkInfo, the second its
                        // State enum value.
                        ProgressIndicator(state?.state)
                    }
                }
            }
            // The gradient runs from fully transparent white to opaque white over 176dp. With 56dp
            // rows that spans about three rows, so the lowest rows fade out.
            if (color == null) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(176.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0x00FFFFFF), Color(0xFFFFFFFF))
                            )
                        )
                )
            }
        }
    }
}

@Composable
fun ProgressIndicator(state: WorkInfo.State?) {
    // Only RUNNING draws anything; the other listed states and null all render nothing, and this
    // when needs no else because it is used as a statement.
    when {
        state == WorkInfo.State.RUNNING ->
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
                color = Color.aqua
            )
        state == WorkInfo.State.ENQUEUED
                || state == WorkInfo.State.SUCCEEDED
                || state == WorkInfo.State.FAILED
                || state == WorkInfo.State.BLOCKED
                || state == WorkInfo.State.CANCELLED -> {}
    }
}

/**
 * Preview of the enabled look, with aqua tint and clickable rows.
 */
@Preview
@Composable
fun ButtonItemListPreview() {
    ButtonItemList(
        title = "Gegevens",
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_people,
                text = "Mijn gegevens wijzigen"
            ),
            ButtonItem(
                icon = R.drawable.ic_lock,
                text = "Wachtwoord wijzigen"
            ),
        ),
        color = Color.aqua
    )
}

/**
 * Same items with no color, previewing the disabled look with the fade overlay.
 */
@Preview
@Composable
fun DisabledButtonItemListPreview() {
    ButtonItemList(
        title = "Gegevens",
        items = listOf(
            ButtonItem(
                icon = R.drawable.ic_people,
                text = "Mijn gegevens wijzigen"
            ),
            ButtonItem(
                icon = R.drawable.ic_lock,
                text = "Wachtwoord wijzigen"
            ),
        )
    )
}
