/*
 * Declares how local contact data is observed as a stream and updated with a Result.
 */
package nl.galsato.compose.profile.data.datasource

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.ContactData

interface LocalContactDataSource {
    val contactData: Flow<ContactData>
    suspend fun updateContactData(contactData: ContactData): Result<ContactData>
}
