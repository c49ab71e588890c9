/*
 * Checks the form validators one at a time, a `Field` that runs several validators in turn and
 * holds back its message until validation is activated, and a `Form` that is valid only when every
 * registered field is. Each validator returns null for good input and the message it was built
 * with otherwise, so the message doubles as the fault's name. Flows are read with `first()` inside
 * `runBlocking`.
 */
package nl.galsato.contract_extension.steps.form

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageValidationTest {

    @Test
    fun eachValidatorAcceptsWellFormedInputAndNamesTheFault() {
        assertNull(ZipCodeFieldValidator("postcode").errorFor("1234 AB"))
        // A postcode starting with zero is rejected.
        assertEquals("postcode", ZipCodeFieldValidator("postcode").errorFor("0123AB"))
        assertNull(IbanFieldValidator("iban").errorFor("NL91ABNA0417164300"))
        // This IBAN differs from the accepted one only in its last digit, so the check goes beyond
        // the format of the string.
        assertEquals("iban", IbanFieldValidator("iban").errorFor("NL91ABNA0417164301"))
        assertNull(DutchPhoneFieldValidator("tel").errorFor("0612345678"))
        // Both the national mobile form and the international `+31` form are accepted, while six
        // digits are too short.
        assertNull(DutchPhoneFieldValidator("tel").errorFor("+31612345678"))
        assertEquals("tel", DutchPhoneFieldValidator("tel").errorFor("061234"))
        assertNull(EmailFieldValidator("mail").errorFor("klant@example.com"))
        assertEquals("mail", EmailFieldValidator("mail").errorFor("klant@"))
        // A value made only of whitespace counts as empty.
        assertEquals("leeg", RequiredStringFieldValidator("leeg").errorFor("  "))
        assertEquals("akkoord", IsCheckedFieldValidator("akkoord").errorFor(false))
        assertEquals("datum", RequiredDateTimeFieldValidator("datum").errorFor(null))
    }

    @Test
    fun anUntouchedFieldIsInvalidWithoutAMessageUntilValidationIsActivated() = runBlocking {
        // The validators run in list order and the first one that fails supplies the message: ""
        // fails the required check first, while "12" passes it and fails the postcode check.
        val field = Field("", listOf(RequiredStringFieldValidator("Vul je postcode in"), ZipCodeFieldValidator("Onbekende postcode")))
        assertFalse(field.isValid.first())
        assertNull(field.errorMessage.value)
        field.activateValidation()
        assertFalse(field.isValid.first())
        assertEquals("Vul je postcode in", field.errorMessage.value)
        field.value.value = "12"
        assertFalse(field.isValid.first())
        assertEquals("Onbekende postcode", field.errorMessage.value)
        field.value.value = "1234 AB"
        assertTrue(field.isValid.first())
        assertNull(field.errorMessage.value)
    }

    @Test
    fun aFormIsValidOnlyWhenEveryFieldIs() = runBlocking {
        val form = Form()
        val terms = Field(false, listOf(IsCheckedFieldValidator("akkoord")))
        val zip = Field("1234 AB", listOf(ZipCodeFieldValidator("postcode")))
        form.registerField(terms)
        form.registerField(zip)
        // A single unchecked field makes the whole form invalid, even though the postcode field is
        // valid.
        assertFalse(form.isValid().first())
        terms.value.value = true
        assertTrue(form.isValid().first())
    }
}
