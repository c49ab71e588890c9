/*
 * Maps a list index to the caller's key for the item at that index.
 */
package nl.galsato.login_presentation.landing.ui

internal fun <T> simpleLoginItemKey(key: (T) -> Any, items: List<T>): (Int) -> Any = { i ->
            key(items[i])
        }
