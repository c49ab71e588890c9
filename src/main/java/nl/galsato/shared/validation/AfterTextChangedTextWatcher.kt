/*
 * Its before and during callbacks are no-ops returning Unit, so implementers override only
 * afterTextChanged.
 */
package nl.galsato.shared.validation

import android.text.TextWatcher

/**
 * A [TextWatcher] that only needs afterTextChanged.
 */
interface AfterTextChangedTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
