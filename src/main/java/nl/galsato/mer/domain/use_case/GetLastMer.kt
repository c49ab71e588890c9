/*
 * Use case returning the repository's flow of the last MER item unchanged; collectors must handle
 * null emissions from it.
 */
package nl.galsato.mer.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.persistance.entities.MerItem

class GetLastMer @Inject constructor(
    private val merRepository: MerRepository
) {
    operator fun invoke(): Flow<MerItem?> =
        merRepository.getLastMer()
}
