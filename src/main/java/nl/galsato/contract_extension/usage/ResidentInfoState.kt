/*
 * Each call returns a new Boolean state that starts false, for the residential-function info flag;
 * nothing is cached.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ResidentInfoState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
