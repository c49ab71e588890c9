/*
 * Implements the current user use case by forwarding the insight screen repository's user stream.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.shared.persistance.entities.User

class GetCurrentUserImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository
) : GetCurrentUser {
    /**
     * A Flow of non-null User is accepted as the interface's Flow of User? because Flow is
     * covariant.
     */
    override operator fun invoke(): Flow<User> = insightRepository.getUser()
}
