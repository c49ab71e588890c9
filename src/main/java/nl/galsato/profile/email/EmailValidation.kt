/*
 * Holds one email error message; it counts as an error only when that message is non-null and
 * non-empty.
 */
package nl.galsato.profile.email

import nl.galsato.shared.validation.Validation

data class EmailValidation(
    var emailError: String? = null
) : Validation {

    override fun hasError(): Boolean {
        return !emailError.isNullOrEmpty()
    }

    override fun reset() {
        emailError = null
    }
}
