package nl.galsato.login_domain.use_case.client.impl

import nl.galsato.login_domain.use_case.client.ValidateZipCode
import nl.galsato.shared.validation.ZipCodeValidator

/**
 * A Dutch zip code such as "1234 AB" (see ZipCodeValidator).
 */
class ValidateZipCodeImpl : ValidateZipCode {
    override fun invoke(zipCode: String): Boolean = ZipCodeValidator.validate(zipCode)
}
