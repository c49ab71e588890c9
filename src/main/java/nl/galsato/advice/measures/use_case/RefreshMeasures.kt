package nl.galsato.advice.measures.use_case

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.advice.AdviceModule
import nl.galsato.advice.measures.repository.IMeasureRepository

class RefreshMeasures(
    private val remoteRepo: IMeasureRepository,
    private val localRepo: IMeasureRepository,
) {

    suspend operator fun invoke() {

        if (localRepo.getMeasureCount() == 0) {
            // Local advice has been reset -> reset unique version string as well
            ResetAdviceVersion(AdviceModule.measureStatusRepo)()
        }

        // Each emitted response is applied in turn, and its id is stored once its changes are in.
        remoteRepo.updateMeasures().collect { response ->
            // For a complete change set, only insertions are applied, with the flag set; updates
            // and removals are ignored.
            if (response.containsAllChanges) {
                localRepo.insertMeasures(response.insertions, true)
            } else {
                localRepo.insertMeasures(response.insertions)
                localRepo.insertMeasures(response.updates)
                localRepo.deleteMeasures(response.removals)
            }

            // Reorders run after inserts and deletes; a null map applies none.
            response.reorders?.entries?.forEach { (prefix, newSortOrder) ->
                localRepo.setSortOrder(prefix, newSortOrder)
            }

            withContext(Dispatchers.IO) {
                AdviceModule.measureStatusRepo.setAdviceVersionId(response.id)
            }
        }
    }
}
