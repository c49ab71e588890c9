/*
 * Returns only those of the given password criteria that the password meets.
 */
package nl.galsato.login_domain.use_case.validation.impl

import nl.galsato.login_domain.use_case.validation.ValidatePassword

class ValidatePasswordImpl : ValidatePassword {

    override fun invoke(
        password: String,
        criteria: List<ValidatePassword.Criteria>
    ): List<ValidatePassword.Criteria> {
        // Keeps input order and duplicates; an empty criteria list gives an empty result.
        return criteria.filter { it.isValid(password) }
    }
}
