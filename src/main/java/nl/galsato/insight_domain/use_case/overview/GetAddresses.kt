/*
 * Use case contract streaming the current list of addresses.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.Address

interface GetAddresses {
    operator fun invoke(): Flow<List<Address>>
}
