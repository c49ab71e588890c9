/*
 * Creates a fresh Compose MutableState<Boolean> set to false on each call, so callers never share
 * one state object.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChangeAddressPrefilledStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
