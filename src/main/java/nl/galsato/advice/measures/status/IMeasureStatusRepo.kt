/*
 * Declares per-measure read flags and the stored advice version id, both readable as flows and
 * written through suspend setters.
 */
package nl.galsato.advice.measures.status

import kotlinx.coroutines.flow.Flow
import nl.galsato.advice.measures.persistance.entities.Measure

interface IMeasureStatusRepo {
    suspend fun setRead(measure: Measure, isRead: Boolean = true)
    fun getAdviceVersionId(): Flow<String>
    suspend fun setAdviceVersionId(id: String)
    fun isRead(measure: Measure):Flow<Boolean>
}
