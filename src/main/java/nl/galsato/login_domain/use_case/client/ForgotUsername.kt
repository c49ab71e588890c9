/*
 * Declares a username reminder request; unlike the other lookups, the house number is an Int.
 */
package nl.galsato.login_domain.use_case.client

interface ForgotUsername {
    suspend operator fun invoke(emailAddress: String, houseNumber: Int, zipCode: String): Result<Unit>
}
