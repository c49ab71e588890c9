/*
 * Declares a use case that, for a given account, emits a Flow of price ceiling consumption lists.
 */
package nl.galsato.priceceiling_domain.use_case.details

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

interface GetPriceCeilingConsumptionYear {

    operator fun invoke(account: GALSATOAccount): Flow<List<PriceCeilingConsumption>>
}
