/*
 * Creates a fresh, empty dialog state holding an optional title-and-body pair, where null means no
 * content.
 */
package nl.galsato.contractinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object DialogInfoFactory : () -> MutableState<Pair<String, String>?> {
    override fun invoke(): MutableState<Pair<String, String>?> {
        return mutableStateOf(null)
    }
}
