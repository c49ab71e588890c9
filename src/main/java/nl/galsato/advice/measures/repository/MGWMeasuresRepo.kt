/*
 * Fetches measures from the advice API. updateMeasures reads the current advice version id from
 * AdviceModule's shared status repository and emits the API response for that version.
 * getMeasureById asks the API for one measure.
 */
package nl.galsato.advice.measures.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import nl.galsato.advice.AdviceModule
import nl.galsato.advice.measures.network.AdviceAPI
import nl.galsato.advice.measures.network.model.ArticlesResponse
import nl.galsato.advice.measures.persistance.entities.Measure
import retrofit2.HttpException

class MGWMeasuresRepo (val api : AdviceAPI) :
    IMeasureRepository {

    override fun updateMeasures() = flow<ArticlesResponse> {
        // One API call for the version id stored now; the flow then ends, so its callers (the
        // measures worker, the data sync) finish.
        AdviceModule.measureStatusRepo.getAdviceVersionId().take(1).collect {
            // A failing API call is not caught here, so its exception ends the flow and reaches
            // whoever collects it.
            emit(api.measures(it))
        }
    }

    override fun getMeasures(): Flow<List<Measure>> {
        return flow<List<Measure>> {}
    }

    override suspend fun insertMeasures(measures: List<Measure>, deleteExistingMeasures: Boolean) {
    }

    override suspend fun deleteMeasures(measureIds: List<String>) {
    }

    override suspend fun getMeasureById(id: String): Measure? {
        try {
            return api.measure(id)
        } catch (e: Exception) {
            // Only an HTTP 404 maps to null, meaning the measure does not exist; any other HTTP
            // code or exception is rethrown.
            if (e is HttpException && e.code() == 404) {
                return null
            } else {
                throw e
            }
        }
    }

    override suspend fun setSortOrder(id: String, order: Int) {
    }

    override suspend fun getMeasureCount(): Int {
        return 1
    }
}
