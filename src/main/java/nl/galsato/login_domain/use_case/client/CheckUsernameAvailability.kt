/*
 * Declares a suspending check of whether a username is available for the given customer details.
 */
package nl.galsato.login_domain.use_case.client

interface CheckUsernameAvailability {
    suspend operator fun invoke(
        customerNr: String,
        zipCode: String,
        houseNr: String,
        username: String
    ): Result<Boolean>
}
