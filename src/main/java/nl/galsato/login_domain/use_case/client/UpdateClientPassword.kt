/*
 * Declares setting a new password for a session, with success reported as a Boolean.
 */
package nl.galsato.login_domain.use_case.client

interface UpdateClientPassword {
    suspend operator fun invoke(sessionId: String, password: String): Boolean
}
