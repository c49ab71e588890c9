/*
 * Creates Compose loading flags, each starting false, through a singleton that can be called as a
 * function.
 */
package nl.galsato.contract_extension

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsLoadingStateFactory : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        // Each call returns a new state, so callers never share one flag.
        return mutableStateOf(false)
    }
}
