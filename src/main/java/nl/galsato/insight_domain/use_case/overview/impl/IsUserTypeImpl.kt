/*
 * Emits, for each account the repository supplies as current, whether that account's user type
 * equals the requested one, so a caller can observe a single type check that follows account
 * changes.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule

class IsUserTypeImpl @Inject constructor(
    private val insightScreenRepository: InsightScreenRepository
): IsUserType {
    override fun invoke(userType: UserType): Flow<Boolean> {
        return insightScreenRepository.getCurrentAccount().map { account ->
            AccountModule.requireUserType(account) == userType
        }
    }
}
