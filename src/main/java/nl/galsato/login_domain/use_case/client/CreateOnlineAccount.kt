/*
 * Declares creating an online account from customer and contact details. The call suspends, and
 * its token response may be null.
 */
package nl.galsato.login_domain.use_case.client

import nl.galsato.shared.account.models.AccessTokenResponse

interface CreateOnlineAccount {
    suspend operator fun invoke(
        birthDate: String,
        mobile: String,
        customerNr: String,
        email: String,
        login: String,
        password: String,
        phone: String
    ): AccessTokenResponse?
}
