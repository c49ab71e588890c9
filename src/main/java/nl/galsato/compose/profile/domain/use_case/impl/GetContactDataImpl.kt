/*
 * Hands back the repository's contact-data flow unchanged, so callers read the locally stored
 * record and whatever updates that flow emits.
 */
package nl.galsato.compose.profile.domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.compose.profile.data.repository.ContactDataRepository
import nl.galsato.compose.profile.domain.use_case.GetContactData
import nl.galsato.shared.persistance.models.ContactData

class GetContactDataImpl @Inject constructor(
    private val repo: ContactDataRepository
) : GetContactData {
    override fun invoke(): Flow<ContactData> = repo.contactData
}
