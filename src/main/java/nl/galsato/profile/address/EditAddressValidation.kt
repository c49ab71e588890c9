/*
 * Holds error messages for the house number, its addition and the zipcode, and reports whether any
 * is set or clears all three.
 */
package nl.galsato.profile.address

import nl.galsato.shared.validation.Validation

data class EditAddressValidation(
    var houseNrError: String? = null,
    var houseNrAdditionError: String? = null,
    var zipcodeError: String? = null,
) : Validation {

    override fun hasError(): Boolean {
        // A null or empty message counts as no error for that field.
        return !houseNrAdditionError.isNullOrEmpty() || !houseNrError.isNullOrEmpty() || !zipcodeError.isNullOrEmpty()
    }

    override fun reset() {
        houseNrError = null
        houseNrAdditionError = null
        zipcodeError = null
    }

}
