/*
 * Suspending contract that turns a base64-encoded string back into a password.
 */
package nl.galsato.login_domain.use_case.account

interface DecodePassword {
  suspend operator fun invoke(base64Encoded: String): String
}
