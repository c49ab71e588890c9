package nl.galsato.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 *
 * @see [GALSATOSemanticProperties.ErrorLabel]
 */
public fun SemanticsPropertyReceiver.errorLabel(value: String) {
    set(GALSATOSemanticProperties.ErrorLabel, value)
}

/**
 *
 * @see [GALSATOSemanticProperties.Label]
 */
public fun SemanticsPropertyReceiver.label(value: String) {
    set(GALSATOSemanticProperties.Label, value)
}
