/*
 * Holds shared composable lambdas for the chat message input's attach icon, send button content
 * and preview. As @JvmField vals on an object, each lambda is built once and every caller gets the
 * same instance.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.shared.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsChatMessageInput {
    @JvmField
    val attachIcon: @Composable () -> Unit =
        @Composable {
            // Icon tints the paperclip drawable aqua, which replaces the drawable's own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_paperclip),
                contentDescription = "Uploaden",
                tint = Color.aqua,
            )
        }

    @JvmField
    val sendButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            // Image applies no tint, so the arrow keeps its drawable's own colours.
            Image(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Verzenden")
        }

    @JvmField
    val previewContent: @Composable () -> Unit =
        @Composable {
            // Fixed text and no-op callbacks let the input render filled in without any state.
            ChatMessageInput(
                value = "Test",
                fileUploadEnabled = true,
                onValueChange = {},
                onSendMessageClicked = {},
                onFileUploadClicked = {},
            )
        }
}
