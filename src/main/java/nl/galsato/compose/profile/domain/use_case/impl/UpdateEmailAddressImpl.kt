/*
 * Passes the new address straight to the repository and returns its result unchanged, including a
 * failure from the server or the local store.
 */
package nl.galsato.compose.profile.domain.use_case.impl

import javax.inject.Inject
import nl.galsato.compose.profile.data.repository.ContactDataRepository
import nl.galsato.compose.profile.domain.use_case.UpdateEmailAddress
import nl.galsato.shared.persistance.models.ContactData

class UpdateEmailAddressImpl @Inject constructor(
    private val repo: ContactDataRepository
) : UpdateEmailAddress {
    override suspend fun invoke(email: String): Result<ContactData> = repo.updateEmailAddress(email)
}
