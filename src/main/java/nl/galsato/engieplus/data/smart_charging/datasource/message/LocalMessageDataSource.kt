/*
 * Local message storage: reads are observed as Flows, and suspend writes return the stored values
 * wrapped in a Result.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.message

import kotlinx.coroutines.flow.Flow

interface LocalMessageDataSource<Type: Any?> {
    fun getMessage(id: String): Flow<Type?>
    fun getMessages(): Flow<List<Type>>

    suspend fun storeMessage(message: Type): Result<Type>
    suspend fun storeMessages(messages: List<Type>): Result<List<Type>>
}
