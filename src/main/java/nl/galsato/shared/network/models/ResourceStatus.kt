/*
 * Lists the five states that a Resource can report for a request.
 */
package nl.galsato.shared.network.models

enum class ResourceStatus {

    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
    HANDLED
}
