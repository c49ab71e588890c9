package nl.galsato.compose.profile.data.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.ContactData

/**
 * The customer's contact data: read from the device, changed on the server and then on the device.
 */
interface ContactDataRepository {
    val contactData: Flow<ContactData>
    suspend fun updateEmailAddress(email: String): Result<ContactData>
}
