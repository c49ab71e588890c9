/*
 * Streams the estimation costs for the currently active account and rebuilds the database query
 * each time the active account changes. Null accounts are skipped. That account's database then
 * supplies the estimation row and its period details, and a change to either one produces a new
 * combined model.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.toModel

class GetEstimationCostsImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val dbFactory: AccountDatabase.Factory,
) : GetEstimationCosts {

    override fun invoke(): Flow<EstimationCosts?> {
        return getActiveAccount()
            .filterNotNull()
            .transformLatest { account ->
                val db = dbFactory.create(account).db

                val result = combine(
                    db.estimationCostDao().getEstimationForActiveAddress(),
                    db.periodDetailsDao().getPeriodDetailsForActiveAddress(),
                ) { estimationCostEntity, periodDetailsEntities ->
                    estimationCostEntity?.toModel(periodDetailsEntities.map { it.toModel() })
                }

                emitAll(result)
            }
    }

}
