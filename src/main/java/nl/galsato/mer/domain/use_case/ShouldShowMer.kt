/*
 * Emits true only when the latest smart-meter flag is true and the latest period list is
 * non-empty, recomputing whenever either flow emits. Nothing is emitted until both flows have
 * emitted at least once.
 */
package nl.galsato.mer.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.mer.domain.repository.MerRepository

class ShouldShowMer @Inject constructor(private val merRepository: MerRepository) {
    operator fun invoke(): Flow<Boolean> =
        combine(merRepository.hasSmartMeter(), merRepository.getMerPeriods()) { hasSmart, merPeriods ->
            hasSmart && merPeriods.isNotEmpty()
        }
}
