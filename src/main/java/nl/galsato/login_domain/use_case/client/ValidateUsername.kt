/*
 * Declares a non-suspending check of a username string that returns a Boolean.
 */
package nl.galsato.login_domain.use_case.client

interface ValidateUsername {
    operator fun invoke(username: String): Boolean
}
