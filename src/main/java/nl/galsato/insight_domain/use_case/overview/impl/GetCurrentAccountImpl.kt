/*
 * Streams the current platform account by converting the shared account LiveData into a flow.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import android.accounts.Account
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.insight_domain.repository.InsightRepository
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.shared.account.AccountModule

class GetCurrentAccountImpl @Inject constructor(
    private val insightRepository: InsightRepository
) : GetCurrentAccount {
    /**
     * filterNotNull skips null LiveData values, so collectors wait until an account is set and
     * then see only non-null accounts.
     */
    override operator fun invoke(): Flow<Account> =
        AccountModule.currentAccount.asFlow().filterNotNull()
}
