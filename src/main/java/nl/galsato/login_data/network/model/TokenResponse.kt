/*
 * Holds an access token together with its type and expiresIn value.
 */
package nl.galsato.login_data.network.model

data class TokenResponse(
    val accessToken: String,
    val expiresIn: Int,
    val tokenType: String,
)
