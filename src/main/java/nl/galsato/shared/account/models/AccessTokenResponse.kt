/*
 * Successful token reply and one of the AuthResponse implementations; all four fields are mutable.
 */
package nl.galsato.shared.account.models

data class AccessTokenResponse(
  var tokenType: String,
  var expiresIn: Int,
  var accessToken: String,
  var refreshToken: String
) : AuthResponse
