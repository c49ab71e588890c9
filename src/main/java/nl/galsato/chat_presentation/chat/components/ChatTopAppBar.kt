/*
 * Renders a chat header bar with an avatar, a fixed title, a label for the participant, and an
 * overflow button that opens a three-item menu. Whether the menu is open is held in one remembered
 * MutableState<Boolean>, shared with small function objects from this package. ExpandMenuAction
 * sets it true, CollapseMenuAction sets it false on dismiss, and each item action sets it false
 * before calling the caller's callback. The bar holds no other state of its own, and a preview
 * renders it inside the app theme.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14

@Composable
fun ChatTopAppBar(
    modifier: Modifier = Modifier,
    participant: ChatParticipant,
    onChatCloseClicked: () -> Unit,
    onChatHideClicked: () -> Unit,
    onChatSendClicked: () -> Unit
) {
    // Only a start padding is given, so the end padding is zero and the menu button sits flush
    // against the bar's end edge.
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.snow,
        contentPadding = PaddingValues(
            start = 16.dp
        )
    ) {
        ChatAvatar(modifier = Modifier.size(40.dp), imageUrl = participant.avatar)

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) makes the text column take all width left over in the bar's row, which pushes
        // the menu button to the far end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "GALSATO Chat",
                color = Color.aqua,
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The match is exact and case-sensitive: only a service of "bot" shows the fixed
            // assistant label. In the preview the service is "service", so "name" is shown.
            Text(
                text = if (participant.service == "bot") "Virtuele assistent" else participant.name,
                color = Color.ash,
                style = TextStyle.title14
            )
        }

        // Whether the chat options menu is open
        val expanded = remember { mutableStateOf(false) }

        // Lowers the content alpha to medium for everything inside, which dims the menu icon and
        // the item texts.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            // The Box anchors the DropdownMenu to the button's position, so the menu opens beside
            // the button.
            Box {
                // A click sets the shared flag true, and the recomposition that follows shows the
                // menu.
                GALSATOOutlinedSmallButton(onClicked = ExpandMenuAction(expanded))

                // Dismissal, from a tap outside the menu or the back key, only closes the menu and
                // calls none of the caller's callbacks.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = CollapseMenuAction(expanded)
                ) {
                    // Each item action closes the menu first and then calls its callback, so the
                    // menu is already shut when the caller reacts.
                    DropdownMenuItem(onClick = CloseMenuAction(onChatCloseClicked, expanded)) {
                        Text(text = "Chat sluiten")
                    }
                    DropdownMenuItem(onClick = HideMenuAction(onChatHideClicked, expanded)) {
                        Text(text = "Chat verbergen")
                    }
                    DropdownMenuItem(onClick = SendMenuAction(onChatSendClicked, expanded)) {
                        Text(text = "Chat versturen")
                    }
                }
            }
        }
    }
}

/**
 * A circular outlined button that shows only the vertical-dots icon. RoundedCornerShape(100)
 * rounds the corners by 100 percent, and the zero content padding leaves the icon room within a
 * small size.
 */
@Composable
private fun GALSATOOutlinedSmallButton(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    OutlinedButton(
        onClick = onClicked,
        modifier = modifier,
        border = BorderStroke(2.dp, color = Color.aluminium),
        shape = RoundedCornerShape(100),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null
        )
    }
}

/**
 * Uses a height of 82dp and a service other than "bot", so the preview shows the participant name.
 */
@Preview
@Composable
fun ChatTopAppBarPreview() {
    GALSATOTheme {
        ChatTopAppBar(
            modifier = Modifier.height(82.dp),
            participant = ChatParticipant(
                name = "name",
                service = "service",
                avatar = "avatar",
                id = "id"
            ),
            onChatCloseClicked = {},
            onChatHideClicked = {},
            onChatSendClicked = {}
        )
    }
}
