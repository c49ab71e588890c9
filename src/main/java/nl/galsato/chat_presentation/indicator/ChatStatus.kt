/*
 * Draws a rounded, clickable status row for a chat from a single ChatStatusIndicator. The row
 * holds the avatar with a coloured dot at its bottom-right corner, the title and subtitle stacked
 * in the middle, and an aqua unread badge at the end. The dot colour is chosen from the
 * indicator's subtype, and the whole row forwards clicks to onClick.
 */
package nl.galsato.chat_presentation.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_presentation.chat.components.ChatAvatar
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.positive
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.warning

/**
 * Bar that shows the chat's state: avatar, title, subtitle, a dot for online, pending or offline,
 * and the unread count when there is one. A click resumes the chat.
 */
@Composable
fun ChatStatus(
    modifier: Modifier,
    indicator: ChatStatusIndicator,
    onClick: () -> Unit,
) {
    // Online maps to the positive colour, Pending to warning and Offline to ash; any other
    // indicator subtype gets null, which leaves out the dot.
    val dotColor = when (indicator) {
        is ChatStatusIndicator.Online -> Color.positive
        is ChatStatusIndicator.Pending -> Color.warning
        is ChatStatusIndicator.Offline -> Color.ash
        else -> null
    }
    // Modifier order matters here. The background is drawn first, clickable then covers the whole
    // rounded area, and the padding is applied inside it, so taps on the padding also trigger
    // onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.snow, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box stacks the 10dp dot over the 40dp avatar; BottomEnd places it at the avatar's lower
        // right.
        Box {
            ChatAvatar(modifier = Modifier.size(40.dp), imageUrl = indicator.avatarUrl)
            dotColor?.let {
                Box(Modifier.align(Alignment.BottomEnd).size(10.dp).background(it, CircleShape))
            }
        }
        // weight(1f) gives the texts all the width left over, which pushes the badge to the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = indicator.title, style = TextStyle.title14.copy(color = Color.gunMetal))
            Text(text = indicator.subTitle, style = TextStyle.bodySmallRegular.copy(color = Color.gunMetal))
        }
        // A zero or negative count hides the badge; a count of 3, for example, shows "3" on an
        // aqua circle.
        if (indicator.unreadCount > 0) {
            Text(
                text = indicator.unreadCount.toString(),
                style = TextStyle.bodySmallRegular.copy(color = Color.snow),
                modifier = Modifier.background(Color.aqua, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}
