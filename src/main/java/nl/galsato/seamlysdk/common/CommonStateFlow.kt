/*
 * Wraps a StateFlow in an open delegating class that subclasses may extend.
 */
package nl.galsato.seamlysdk.common

import kotlinx.coroutines.flow.StateFlow

open class CommonStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow

fun <T> StateFlow<T>.toCommonStateFlow(): CommonStateFlow<T> {
	return CommonStateFlow(this)
}
