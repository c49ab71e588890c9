/*
 * Declares a use case that, for an account, emits a single price ceiling consumption entry or null
 * as a Flow.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

interface GetPriceCeilingConsumption {
    operator fun invoke(account: GALSATOAccount): Flow<PriceCeilingConsumption?>
}
