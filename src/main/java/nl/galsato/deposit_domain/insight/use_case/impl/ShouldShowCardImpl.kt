/*
 * Decides whether the card shows for an account by combining two database flows: whether the
 * active address has smart meters, and whether the stored user is a client.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.deposit_domain.insight.use_case.ShouldShowCard
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase

class ShouldShowCardImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
): ShouldShowCard {

    override fun invoke(account: GALSATOAccount): Flow<Boolean> {
        val db = dbFactory.create(account).db
        val hasSmartMeterFlow = db.meteringPoints().doesActiveAddressHaveSmartMeters()
        val user = db.users().getUserFlow()

        // combine emits only after both flows have emitted once, then again on every change; a
        // null user counts as not a client.
        return hasSmartMeterFlow.combine(user) { hasSmartMeters, user ->
            hasSmartMeters && user?.isClient == true
        }
    }
}
