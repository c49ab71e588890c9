/*
 * Wraps a MutableStateFlow in a delegating class, so writes to value reach the original flow.
 */
package nl.galsato.seamlysdk.common

import kotlinx.coroutines.flow.MutableStateFlow

class CommonMutableStateFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow

fun <T> MutableStateFlow<T>.toCommonMutableStateFlow(): CommonMutableStateFlow<T> {
	return CommonMutableStateFlow(this)
}
