/*
 * Pairs a token string with the id of the user it belongs to.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class TokenBody(
    val token: String,
    val userId: String
)
