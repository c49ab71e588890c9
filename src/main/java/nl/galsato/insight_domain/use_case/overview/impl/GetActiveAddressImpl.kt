/*
 * Implements the active address use case by delegating to the injected insight screen repository
 * without transformation.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class GetActiveAddressImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository
) : GetActiveAddress {
    /**
     * Returns the repository flow directly, so emission timing and any errors come from the
     * repository.
     */
    override operator fun invoke(): Flow<AddressWithMeteringPoints> = insightRepository.getActiveAddress()
}
