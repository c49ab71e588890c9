/*
 * Keeps contact data on the device in step with the server. Reads come only from the local source.
 * An e-mail change is sent to the remote source first and stored locally only after the server
 * accepts it.
 */
package nl.galsato.compose.profile.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import nl.galsato.compose.profile.data.datasource.LocalContactDataSource
import nl.galsato.compose.profile.data.datasource.RemoteContactDataSource
import nl.galsato.compose.profile.data.repository.ContactDataRepository
import nl.galsato.shared.persistance.models.ContactData

class ContactDataRepositoryImpl @Inject constructor(
    private val localDataSource: LocalContactDataSource,
    private val remoteDataSource: RemoteContactDataSource,
) : ContactDataRepository {
    override val contactData: Flow<ContactData>
        get() = localDataSource.contactData

    /**
     * The server is asked first; only its answer is stored on the device.
     */
    override suspend fun updateEmailAddress(email: String): Result<ContactData> {
        // Suspends until the local flow emits once, then copies that record with only the e-mail
        // replaced. The fields are passed by position, so the argument order must follow
        // ContactData's constructor.
        val contactData = localDataSource.contactData.first().let {
            ContactData(it.street, it.houseNr, it.houseNrAddition, it.zipCode, it.city, it.phone, it.mobile, email)
        }
        // On a server failure the local record is left as it was. On success the result of the
        // local write is returned, so a failed local store also reaches the caller.
        return remoteDataSource.update(contactData)
            .fold(
                onSuccess = { localDataSource.updateContactData(it) },
                onFailure = { Result.failure(it) }
            )
    }
}
