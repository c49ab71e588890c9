/*
 * Removes a user through an authenticated API and turns the HTTP outcome into a Result, while
 * letting coroutine cancellation pass through.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.remove_user.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.remove_user.RemoteRemoveUserDataSource
import nl.galsato.engieplus.data.use_case.GetAuthenticatedApi

class RemoteRemoveUserDataSourceImpl @Inject constructor(
    private val getAuthenticatedApi: GetAuthenticatedApi,
) : RemoteRemoveUserDataSource {
        override suspend fun removeUser(contactId: String, email: String): Result<Boolean> {
                // The API is obtained outside the try, so an exception thrown while getting it
                // reaches the caller rather than becoming a failure Result.
                val api = getAuthenticatedApi()

                return try {
                    val response = api.removeUser(contactId = contactId, email = email)
                    if (response.isSuccessful) {
                        // The flag is true in this branch, so a success always carries true.
                        Result.success(response.isSuccessful)
                    } else {
                        Result.failure(Exception())
                    }
                } catch (exception: Exception) {
                    // Rethrown so cancellation of the calling coroutine propagates instead of
                    // being reported as an ordinary failure.
                    if (exception is CancellationException) {
                        throw exception
                    }
                    Result.failure(exception)
                }
        }
}
