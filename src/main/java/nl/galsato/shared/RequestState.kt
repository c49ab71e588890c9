/*
 * Models a request as Idle, Loading, Error or Success; the data extension returns the payload only
 * for Success, and null otherwise.
 */
package nl.galsato.shared

sealed class RequestState<out T> {
    object Idle : RequestState<Nothing>()
    object Loading : RequestState<Nothing>()
    data class Error(val error: Throwable? = null) : RequestState<Nothing>()
    data class Success<out T>(val data: T) : RequestState<T>()
}

// Get the data if it is success
val <T> RequestState<T>.data: T?
    get() = (this as? RequestState.Success)?.data
