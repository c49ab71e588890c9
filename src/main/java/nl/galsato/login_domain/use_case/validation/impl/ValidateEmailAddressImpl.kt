/*
 * Checks whether the whole string matches the Android email address pattern, not just part of it.
 */
package nl.galsato.login_domain.use_case.validation.impl

import androidx.core.util.PatternsCompat
import nl.galsato.login_domain.use_case.validation.ValidateEmailAddress

class ValidateEmailAddressImpl : ValidateEmailAddress {

    override fun invoke(email: String): Boolean =
        PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
}
