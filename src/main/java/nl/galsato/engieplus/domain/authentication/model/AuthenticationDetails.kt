/*
 * Pairs a session token with the user id it belongs to.
 */
package nl.galsato.engieplus.domain.authentication.model

data class AuthenticationDetails(val token: String, val userId: String)
