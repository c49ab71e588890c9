/*
 * Holds the error text for each phone field, where a null or empty string counts as no error.
 */
package nl.galsato.profile.phonenrs

import nl.galsato.shared.validation.Validation

data class PhoneNrsValidation (
    var phoneError: String? = null,
    var mobileError: String? = null
) : Validation {
    override fun hasError(): Boolean {
        return !phoneError.isNullOrEmpty() || !mobileError.isNullOrEmpty()
    }
    override fun reset() {
        phoneError = null
        mobileError = null
    }
}
