/*
 * Preview sample that draws the not-implemented message item, called with no arguments.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.runtime.Composable

val NotImplementedMessageItemSample = @Composable {
    NotImplementedMessageItem()
}
