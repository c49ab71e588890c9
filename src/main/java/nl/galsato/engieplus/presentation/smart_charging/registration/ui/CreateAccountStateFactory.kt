/*
 * Each invoke call returns a new Compose MutableState<Boolean> that starts at false.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CreateAccountStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
