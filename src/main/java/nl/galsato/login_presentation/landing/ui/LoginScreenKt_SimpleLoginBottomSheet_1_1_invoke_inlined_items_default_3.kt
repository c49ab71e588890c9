/*
 * Maps a list index to the content type of the item at that index.
 */
package nl.galsato.login_presentation.landing.ui

internal fun <T> simpleLoginItemContentType(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? = { i ->
            contentType(items[i])
        }
