/*
 * Declares a password reset request by username and email, reported as a Result.
 */
package nl.galsato.login_domain.use_case.client

interface ForgotPassword {
    suspend operator fun invoke(username: String, emailAddress: String): Result<Unit>
}
