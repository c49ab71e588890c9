/*
 * Remote message source that lists messages and marks one as read, returning Results.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.message

interface RemoteMessageDataSource<Type: Any?> {
    suspend fun getMessages(): Result<List<Type>>
    suspend fun setMessageRead(id: String): Result<Type>
}
