/*
 * Calls each validator directly with one value that passes and values that each break a single
 * rule.
 */
package nl.galsato.login_domain.use_case.client.impl

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks of the client registration form (customer number, zip code, house number, username). */
class ClientValidatorsTest {

    @Test
    fun customerIdIsAKWithEightDigits() {
        val validate = ValidateCustomerIdImpl()
        assertTrue(validate("K01234567"))
        // Seven digits after K fail, and so do eight digits without the K.
        assertFalse(validate("K0123456"))
        assertFalse(validate("01234567"))
    }

    @Test
    fun zipCodeIsFourDigitsNotStartingWithZeroAndTwoLetters() {
        val validate = ValidateZipCodeImpl()
        assertTrue(validate("1234 AB"))
        // The space is optional and lowercase letters are accepted.
        assertTrue(validate("1234ab"))
        assertFalse(validate("0123AB"))
        assertFalse(validate("1234A"))
    }

    @Test
    fun houseNumberIsDigitsWithoutAddition() {
        val validate = ValidateHouseNumberImpl()
        assertTrue(validate("12"))
        assertFalse(validate("0"))
        assertFalse(validate("12a"))
        // Zero and empty input fail, as does a number with an addition.
        assertFalse(validate(""))
    }

    @Test
    fun usernameNeedsTwoCharactersThatAreNotBlank() {
        val validate = ValidateUsernameImpl()
        assertTrue(validate("ab"))
        assertFalse(validate("a"))
        // This value is four characters long, but only one of them is not blank, so it fails.
        assertFalse(validate("  a "))
    }
}
