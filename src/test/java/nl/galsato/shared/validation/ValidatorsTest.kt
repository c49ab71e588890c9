/*
 * Runs the validator objects both directly and through FormValidator. Each Rule pairs a value, a
 * callback run when the value fails, and the validators that value must pass. The form test shows
 * that validate returns false when any rule fails and calls the callback of every failing rule in
 * list order. The other tests pin the accepted formats of zip codes, e-mail addresses and phone
 * numbers.
 */
package nl.galsato.shared.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The form rules the sign-up and quote screens build: RequiredValidator plus a format validator,
 * run through FormValidator.
 */
class ValidatorsTest {

    @Test
    fun formReportsOnlyTheFailingRules() {
        val errors = mutableListOf<String>()
        // The email and phone values pass. The zip fails because it starts with 0, and the empty
        // value fails RequiredValidator, so exactly two callbacks run, in rule order.
        val form = FormValidator(
            listOf(
                Rule("a.b@example.nl", { errors += "email" }, listOf(RequiredValidator, EmailValidator)),
                Rule("0612345678", { errors += "phone" }, listOf(RequiredValidator, DutchPhoneNumberValidator)),
                Rule("0123 AB", { errors += "zip" }, listOf(RequiredValidator, ZipCodeValidator)),
                Rule("", { errors += "required" }, listOf(RequiredValidator, EmailValidator)),
            )
        )

        assertFalse(form.validate())
        // "required" appears once even though EmailValidator would also refuse an empty value, so
        // each failing rule reports only once.
        assertEquals(listOf("zip", "required"), errors)
    }

    @Test
    fun zipCodeNeedsFourDigitsNotStartingWithZeroAndTwoLetters() {
        // A space between digits and letters and lowercase letters are both accepted. A leading 0,
        // three digits, or a digit among the letters is refused.
        assertTrue(ZipCodeValidator.validate("1234AB"))
        assertTrue(ZipCodeValidator.validate("1234 ab"))
        assertFalse(ZipCodeValidator.validate("0123AB"))
        assertFalse(ZipCodeValidator.validate("123AB"))
        assertFalse(ZipCodeValidator.validate("1234A1"))
    }

    @Test
    fun emailNeedsLocalPartAtSignAndDottedDomain() {
        assertTrue(EmailValidator.validate("first.last+tag@mail.example.nl"))
        assertFalse(EmailValidator.validate("first.last@example"))
        assertFalse(EmailValidator.validate("@example.nl"))
        assertFalse(EmailValidator.validate("first last@example.nl"))
    }

    @Test
    fun phoneNumberTakesDutchAndInternationalPrefixes() {
        // Ten digits starting with 0 are accepted, as are +31 with or without (0), the 0031
        // prefix, and an area code followed by a dash. Nine digits, or a number without its
        // leading 0, are refused.
        assertTrue(DutchPhoneNumberValidator.validate("0612345678"))
        assertTrue(DutchPhoneNumberValidator.validate("+31612345678"))
        assertTrue(DutchPhoneNumberValidator.validate("+31(0)612345678"))
        assertTrue(DutchPhoneNumberValidator.validate("0031612345678"))
        assertTrue(DutchPhoneNumberValidator.validate("020-1234567"))
        assertFalse(DutchPhoneNumberValidator.validate("061234567"))
        assertFalse(DutchPhoneNumberValidator.validate("612345678"))
    }
}
