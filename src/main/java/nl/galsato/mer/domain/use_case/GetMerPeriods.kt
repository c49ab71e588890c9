/*
 * Use case returning the repository's flow of stored MER periods unchanged; it does not refresh
 * them, which the repository's updateMerPeriods does separately.
 */
package nl.galsato.mer.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.persistance.entities.MerItem

class GetMerPeriods @Inject constructor(
    private val merRepository: MerRepository
) {
    operator fun invoke(): Flow<List<MerItem>> =
        merRepository.getMerPeriods()
}
