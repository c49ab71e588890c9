package nl.galsato.contract_extension.steps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state for the tip visibility: hidden.
internal object ShowTipState : () -> MutableState<Boolean> {
    /**
     * Every call makes a new holder, so callers must keep one instance.
     */
    override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
