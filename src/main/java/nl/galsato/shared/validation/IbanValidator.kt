package nl.galsato.shared.validation

import org.iban4j.Iban4jException
import org.iban4j.IbanUtil

/**
 * Adapts iban4j's IbanUtil.validate, which throws on invalid input, into a true/false check.
 */
object IbanValidator : Validator {
    override fun validate(value: String): Boolean = try {
        IbanUtil.validate(value)
        true
    } catch (e: Iban4jException) {
        false
    }
}
