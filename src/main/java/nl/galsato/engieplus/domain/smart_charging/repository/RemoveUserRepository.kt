package nl.galsato.engieplus.domain.smart_charging.repository

/**
 * Both contactId and email identify the user. The Boolean outcome is wrapped in Result.
 */
interface RemoveUserRepository {
    /**
     * Remove user from session. Identified by [contactId] and [email]
     */
    suspend fun removeUser(contactId: String, email: String): Result<Boolean>
}
