/*
 * Holds shared composable lambdas for the chat top app bar: an options icon, four RowScope text
 * labels and a preview. Each lambda is built once on the object and reused by every caller. Three
 * labels are fixed strings, while closeChatText alone reads a string resource and sets its own
 * colour and text style.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.R
import nl.galsato.compose.ui.theme.buttonSmall
import nl.galsato.compose.ui.theme.gunMetal

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsChatTopAppBar {
    @JvmField
    val optionsIcon: @Composable () -> Unit =
        @Composable {
            // The content description lets accessibility services announce this icon.
            Icon(imageVector = Icons.Outlined.MoreVert, contentDescription = "Options")
        }

    /**
     * The RowScope receiver lets these labels fill Row-based slots, such as button content.
     */
    @JvmField
    val endChatText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = "Chat beëindigen")
        }

    @JvmField
    val hideChatText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = "Chat verbergen")
        }

    @JvmField
    val sendChatText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = "Chat versturen")
        }

    @JvmField
    val closeChatText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = stringResource(R.string.chat_close), color = Color.gunMetal, style = TextStyle.buttonSmall)
        }

    @JvmField
    val previewContent: @Composable () -> Unit =
        @Composable {
            // The sample participant's service is "bot" and all three callbacks are no-ops, so the
            // preview needs no state.
            ChatTopAppBar(
                participant = ChatParticipant(id = "", name = "Acme Energy", avatar = "", service = "bot"),
                onChatCloseClicked = {},
                onChatHideClicked = {},
                onChatSendClicked = {},
            )
        }
}
