/*
 * Dismiss handler that clears the shared open flag, closing the menu without running anything
 * else.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.runtime.MutableState

internal class CollapseMenuAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
