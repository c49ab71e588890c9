/*
 * Forwards a contact id and email to RemoveUserRepository.removeUser and returns its Result as is,
 * so any failure reaches the caller as the repository reported it.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.repository.RemoveUserRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.RemoveUser

class RemoveUserImpl @Inject constructor(
    private val repo: RemoveUserRepository,
) : RemoveUser {

    override suspend fun invoke(contactId: String, email: String): Result<Boolean> {
        return repo.removeUser(contactId, email)
    }
}
