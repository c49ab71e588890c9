/*
 * Creates Compose state holding an alert dialog's title and body pair.
 */
package nl.galsato.login_presentation.prospect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AlertDialogStateFactory : () -> MutableState<Pair<String, String>?> {
    override operator fun invoke(): MutableState<Pair<String, String>?> {
        // Each call yields a new state, starting at null, meaning no dialog is shown.
        return mutableStateOf(null)
    }
}
