/*
 * Suspending contract that produces an encoded string from a plain password.
 */
package nl.galsato.login_domain.use_case.account

interface EncodePassword {
  suspend operator fun invoke(password: String): String
}
