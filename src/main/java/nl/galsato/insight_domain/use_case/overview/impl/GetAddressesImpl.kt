/*
 * Supplies the address list use case by forwarding to the insight screen repository.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.GetAddresses
import nl.galsato.shared.persistance.entities.Address

class GetAddressesImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository
) : GetAddresses {
    /**
     * No filtering or sorting happens here; callers see exactly the lists the repository emits.
     */
    override operator fun invoke(): Flow<List<Address>> = insightRepository.getAddresses()
}
