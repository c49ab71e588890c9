/*
 * Sealed result of a request: still loading, success carrying its data, or an error carrying its
 * throwable.
 */
package nl.galsato.service.models

sealed class RequestState<out T> {
    object Loading : RequestState<Nothing>()
    data class Success<T>(val data: T) : RequestState<T>()
    data class Error(val error: Throwable) : RequestState<Nothing>()
}
