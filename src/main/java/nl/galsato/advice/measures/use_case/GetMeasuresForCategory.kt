/*
 * Narrows the local measure stream to one category, filtering again on every emission from the
 * local repository.
 */
package nl.galsato.advice.measures.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.repository.IMeasureRepository

/**
 * Get the locally stored measures which belong to the given category.
 */
class GetMeasuresForCategory(
    private val localRepo: IMeasureRepository
) {
    fun invoke(categoryId: String): Flow<List<Measure>> {
        // Matching uses exact categoryId equality, so an unknown id emits empty lists rather than
        // an error.
        return localRepo
            .getMeasures()
            .map { measuresForAdvice ->
                measuresForAdvice.filter { it.categoryId == categoryId }
            }
    }
}
