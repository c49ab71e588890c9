/*
 * Contract that streams lists of estimated usage records for one given account.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.models.EstimatedUsage

interface GetEstimationDetails {
    operator fun invoke(account: GALSATOAccount): Flow<List<EstimatedUsage>>
}
