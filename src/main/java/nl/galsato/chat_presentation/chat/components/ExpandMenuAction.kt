/*
 * Click handler for the overflow button that sets the shared flag true, making the menu show.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.runtime.MutableState

internal class ExpandMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
