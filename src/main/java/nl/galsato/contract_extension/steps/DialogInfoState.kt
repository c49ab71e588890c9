package nl.galsato.contract_extension.steps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state for the dialog info: no dialog shown.
internal object DialogInfoState : () -> MutableState<Pair<String, String>?> {
    /**
     * Every call makes a new holder, so one instance must be kept and shared.
     */
    override operator fun invoke(): MutableState<Pair<String, String>?> {
        return mutableStateOf(null)
    }
}
