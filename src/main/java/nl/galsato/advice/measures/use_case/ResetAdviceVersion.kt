/*
 * Clears the stored advice version id through the injected measure status repository when invoked
 * as a suspend function.
 */
package nl.galsato.advice.measures.use_case

import javax.inject.Inject
import nl.galsato.advice.measures.status.IMeasureStatusRepo

class ResetAdviceVersion @Inject constructor(private val measuresRepo: IMeasureStatusRepo) {
    suspend operator fun invoke() {
        measuresRepo.setAdviceVersionId("")
    }
}
