/*
 * Use case contract exposing a Flow of metering points with their tariffs.
 */
package nl.galsato.service.change_address.domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs

interface GetActiveAddressMeteringPoints {
    operator fun invoke(): Flow<List<MeteringPointWithTariffs>>
}
