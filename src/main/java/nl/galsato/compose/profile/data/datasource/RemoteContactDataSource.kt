/*
 * Declares how contact data is sent remotely, with the outcome as a Result.
 */
package nl.galsato.compose.profile.data.datasource

import nl.galsato.shared.persistance.models.ContactData

interface RemoteContactDataSource {
    suspend fun update(contactData: ContactData): Result<ContactData>
}
