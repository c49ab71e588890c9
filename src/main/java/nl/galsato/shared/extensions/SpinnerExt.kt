/*
 * Changes a Spinner selection without animation while its item-selected listener is detached, then
 * restores that listener.
 */
package nl.galsato.shared.extensions

import android.widget.Spinner

fun Spinner.changeWithoutNotifying(selection: Int) {
    val temporary = onItemSelectedListener
    onItemSelectedListener = null
    setSelection(selection, false)
    onItemSelectedListener = temporary
}
