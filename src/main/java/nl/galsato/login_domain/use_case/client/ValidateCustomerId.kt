/*
 * Declares a non-suspending check of a customer id string that returns a Boolean.
 */
package nl.galsato.login_domain.use_case.client

interface ValidateCustomerId {
    operator fun invoke(customerId: String): Boolean
}
