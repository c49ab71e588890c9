package nl.galsato.login_domain.use_case.client.impl

import nl.galsato.login_domain.use_case.client.ValidateUsername

/**
 * A username has at least two characters that are not blank.
 */
class ValidateUsernameImpl : ValidateUsername {
    override fun invoke(username: String): Boolean = username.isNotBlank() && username.trim().length >= 2
}
