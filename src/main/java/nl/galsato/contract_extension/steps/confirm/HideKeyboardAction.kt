package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextInputService

/**
 * Hides the software keyboard, if an input service is available.
 */
private class HideKeyboardAction(
    private val input: TextInputService?
) : (KeyboardActionScope) -> Unit {
    /**
     * The scope is unused; with no input service this does nothing.
     */
    override fun invoke(scope: KeyboardActionScope) {
        input?.hideSoftwareKeyboard()
    }
}
