/*
 * Deletes a user on the remote side and, only if that succeeds, resets the locally held
 * smart-charging data. Any exception from either step becomes a failed Result, except
 * cancellation.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.remove_user.RemoteRemoveUserDataSource
import nl.galsato.engieplus.data.use_case.ResetSmartChargingData
import nl.galsato.engieplus.domain.smart_charging.repository.RemoveUserRepository

internal class RemoveUserRepositoryImpl @Inject constructor(
    private val resetSmartChargingData: ResetSmartChargingData,
    private val remoteDataSource: RemoteRemoveUserDataSource
) : RemoveUserRepository {

    override suspend fun removeUser(contactId: String, email: String): Result<Boolean> {
        return try {
            remoteDataSource.removeUser(contactId, email)
                .onSuccess {
                    // If the reset throws, the outcome is a failure even though the remote removal
                    // already succeeded.
                    resetSmartChargingData()
                }
        } catch (e: Exception) {
            // Cancellation must propagate; other errors become a failed result
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
