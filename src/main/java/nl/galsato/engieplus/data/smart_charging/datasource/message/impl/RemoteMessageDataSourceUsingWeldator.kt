/*
 * Loads messages from the Weldator API and marks a message as read there, stamping the current
 * time on the request. Each call gets the API first, then wraps the network call's outcome in a
 * Result while rethrowing cancellation.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.message.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.message.RemoteMessageDataSource
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorDismissMessageBody
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorMessage
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

import org.joda.time.DateTime

class RemoteMessageDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi
    ) : RemoteMessageDataSource<WeldatorMessage> {
    override suspend fun getMessages(): Result<List<WeldatorMessage>> {
        // This runs outside the try, so an exception from getWeldatorApi is thrown to the caller
        // rather than returned as a failure.
        val api = getWeldatorApi()
        try {
            val messages = api.getMessages()
            return Result.success(messages)
        } catch (ex: Exception) {
            // Cancellation must propagate instead of being wrapped in a failure
            if (ex is CancellationException) throw ex
            return Result.failure(ex)
        }
    }

    override suspend fun setMessageRead(id: String): Result<WeldatorMessage> {
        val api = getWeldatorApi()
        try {
            // The read time is taken from the local system clock at the moment of the request and
            // sent in WeldatorDismissMessageBody.
            val readAt = DateTime.now()
            val message = api.markMessageAsRead(id, WeldatorDismissMessageBody(readAt))

            return Result.success(message)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            return Result.failure(ex)
        }
    }
}
