/*
 * Supplies a flow of the active address with its metering points, or null.
 */
package nl.galsato.shared.data.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface GetActiveAddress {
    operator fun invoke(): Flow<AddressWithMeteringPoints?>
}
