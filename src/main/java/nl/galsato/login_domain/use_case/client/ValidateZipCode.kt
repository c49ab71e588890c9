/*
 * Declares a non-suspending check of a zip code string that returns a Boolean.
 */
package nl.galsato.login_domain.use_case.client

interface ValidateZipCode {
    operator fun invoke(zipCode: String): Boolean
}
