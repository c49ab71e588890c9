/*
 * Creates a fresh description-visibility state that starts hidden (false).
 */
package nl.galsato.contractinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowDescriptionFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
