/*
 * Contract for removing a user, identified by contact id and email, on a remote service.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.remove_user

interface RemoteRemoveUserDataSource {
    suspend fun removeUser(
        contactId: String,
        email: String,
    ): Result<Boolean>
}
