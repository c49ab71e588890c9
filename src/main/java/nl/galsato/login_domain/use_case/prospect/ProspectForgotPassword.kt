/*
 * Starts a prospect's password reset from an e-mail address alone.
 */
package nl.galsato.login_domain.use_case.prospect

interface ProspectForgotPassword {
    suspend operator fun invoke(emailAddress: String): Result<Unit>
}
