package nl.galsato.advice.measures.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import nl.galsato.advice.measures.persistance.entities.Measure

/**
 * In-memory status repository for the previews: it keeps the read measures and the advice
 * version only while the process runs.
 */
object MockMeasuresStatusRepo : IMeasureStatusRepo {
    private val readIds = MutableStateFlow<Set<String>>(emptySet())
    private val versionId = MutableStateFlow("")

    override suspend fun setRead(measure: Measure, isRead: Boolean) {
        readIds.value = if (isRead) readIds.value + measure.id else readIds.value - measure.id
    }

    override fun getAdviceVersionId(): Flow<String> = versionId

    override suspend fun setAdviceVersionId(id: String) {
        versionId.value = id
    }

    override fun isRead(measure: Measure): Flow<Boolean> = readIds.map { measure.id in it }
}
