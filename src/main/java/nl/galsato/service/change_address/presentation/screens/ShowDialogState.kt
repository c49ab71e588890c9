/*
 * Provides a Boolean flag that starts as false and is held by rememberSaveable, so it outlives
 * recomposition and configuration changes.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun ShowDialogState(): MutableState<Boolean> {
    return rememberSaveable {
        mutableStateOf(false)
    }
}
