/*
 * Closed set of update states: none, optional or required.
 */
package nl.galsato.update.domain

sealed interface UpdateType {
    data object None : UpdateType
    data object Optional : UpdateType
    data object Required : UpdateType
}
