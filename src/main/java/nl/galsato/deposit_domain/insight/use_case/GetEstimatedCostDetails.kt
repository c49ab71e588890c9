/*
 * Contract that streams an account's estimated cost details; any emission may be null.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.deposit_domain.insight.model.EstimatedCostDetails
import nl.galsato.shared.account.models.GALSATOAccount

interface GetEstimatedCostDetails {
    operator fun invoke(account: GALSATOAccount): Flow<EstimatedCostDetails?>
}
