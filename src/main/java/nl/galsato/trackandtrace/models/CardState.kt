/*
 * Lists the three states a card can be in, ordered Past, Now, Future.
 */
package nl.galsato.trackandtrace.models

enum class CardState {
    Past,
    Now,
    Future
}
