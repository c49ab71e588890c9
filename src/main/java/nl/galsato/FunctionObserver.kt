/*
 * Adapts a plain Kotlin function into a lifecycle Observer and exposes that function as its
 * delegate, so observers wrapping the same function compare equal.
 */
package nl.galsato

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<Input>(private val function: (Input) -> Unit) :
    Observer<Input>, FunctionAdapter {
    override fun onChanged(value: Input) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, consistent with equals comparing function delegates.
     */
    override fun hashCode() = function.hashCode()

}
