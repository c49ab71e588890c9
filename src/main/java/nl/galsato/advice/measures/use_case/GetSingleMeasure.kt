package nl.galsato.advice.measures.use_case

import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.repository.IMeasureRepository

class GetSingleMeasure(
    private val localRepo: IMeasureRepository,
    private val remoteRepo: IMeasureRepository
) {
    /**
     * Remote is queried only when local returns null; null means neither repository has this ID.
     */
    suspend operator fun invoke(id: String): Measure? {
        // The measure is not cached yet perform a remote request to retrieve the measure by ID
        return localRepo.getMeasureById(id) ?: remoteRepo.getMeasureById(id)
    }
}
