/*
 * Tracks a set of labeled text inputs, each with its own validators, and exposes a Compose state
 * saying whether all of them pass. Inputs are registered once per label. Callers change values
 * through getInputWrapperByLabel, then call validate to refresh isValid.
 */
package nl.galsato.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import nl.galsato.shared.validation.Validator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class GALSATOForm {
    private val _inputWrappers = mutableListOf<GALSATOFormInputWrapper>()

    private val _isValid = mutableStateOf(false)
    /**
     * This stays false until validate is first called.
     */
    val isValid: State<Boolean> = _isValid

    fun validate() {
        // all returns true on an empty list, so a form with no inputs validates as true.
        _isValid.value = _inputWrappers.all { it.validate() }
    }

    fun addInputWrapper(label: String, value: String, validators: List<Validator>) {
        // A label that is already registered is ignored, so its first value and validators stay in
        // place.
        if (getInputWrapperByLabel(label) == null) {
            _inputWrappers.add(GALSATOFormInputWrapper(label, validators, value))
        }
    }

    fun getInputWrapperByLabel(label: String): GALSATOFormInputWrapper? = _inputWrappers.firstOrNull { it.label == label }

    data class GALSATOFormInputWrapper(val label: String, val validators: List<Validator>, var value: String) {
        fun validate(): Boolean = validators.all { it.validate(value) }
    }
}

@Composable
fun rememberGALSATOForm(): MutableState<GALSATOForm> {
    // remember keeps the same form across recompositions.
    return remember { mutableStateOf(GALSATOForm()) }
}
