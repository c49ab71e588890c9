/*
 * Use case contract streaming the active address together with its metering points.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface GetActiveAddress {
    operator fun invoke(): Flow<AddressWithMeteringPoints>
}
