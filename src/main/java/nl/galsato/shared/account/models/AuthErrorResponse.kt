/*
 * Error reply in which only hint may be null; it does not implement AuthResponse.
 */
package nl.galsato.shared.account.models

data class AuthErrorResponse(
  val error: String,
  val errorDescription: String,
  val hint: String?,
  val message: String
)
