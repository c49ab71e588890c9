/*
 * Provides a Boolean state that starts as false and that rememberSaveable keeps across
 * recomposition and activity recreation.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun DialogShownState(): MutableState<Boolean> {
    return rememberSaveable {
        mutableStateOf(false)
    }
}
