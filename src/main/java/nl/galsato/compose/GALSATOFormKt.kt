@file:JvmName("GALSATOFormKt")

package nl.galsato.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Kept across recompositions, but not across configuration changes.
 */
@Composable
fun rememberGALSATOForm(): MutableState<GALSATOForm> {
    return remember { mutableStateOf(GALSATOForm()) }
}
