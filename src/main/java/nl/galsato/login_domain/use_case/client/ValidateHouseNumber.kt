/*
 * Declares a non-suspending check of a house number string that returns a Boolean.
 */
package nl.galsato.login_domain.use_case.client

interface ValidateHouseNumber {
    operator fun invoke(houseNumber: String): Boolean
}
