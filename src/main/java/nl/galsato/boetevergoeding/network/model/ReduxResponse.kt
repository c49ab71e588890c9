/*
 * Carries the single flag returned by the eligibility check.
 */
package nl.galsato.boetevergoeding.network.model

data class ReduxResponse(val eligable: Boolean)
