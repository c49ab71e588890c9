/*
 * Creates a fresh dialog-visibility state that starts closed (false).
 */
package nl.galsato.contractinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowDialogFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
