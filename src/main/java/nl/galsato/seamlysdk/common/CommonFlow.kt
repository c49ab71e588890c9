/*
 * Wraps a Flow in a concrete class that delegates all Flow calls.
 */
package nl.galsato.seamlysdk.common

import kotlinx.coroutines.flow.Flow

class CommonFlow<T>(flow: Flow<T>) : Flow<T> by flow

fun <T> Flow<T>.toCommonFlow(): CommonFlow<T> {
	return CommonFlow(this)
}
