/*
 * Item handler that closes the menu by clearing the shared flag, then runs the close callback.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.runtime.MutableState

internal class CloseMenuAction(
    private val onChatCloseClicked: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onChatCloseClicked()
    }
}
