package nl.galsato.shared

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A wrapper that abstracts the Dispatchers object to our liking.
 */

interface DispatcherProvider {
    /**
     * Code that takes this interface can be given other dispatchers, not only the global
     * Dispatchers ones.
     */
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
