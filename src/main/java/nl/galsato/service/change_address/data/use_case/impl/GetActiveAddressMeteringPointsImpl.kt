/*
 * Exposes the active address's metering points, with their tariffs, as a cold flow that emits once
 * and completes. Each new collector runs the body again and calls GetActiveAddress again.
 */
package nl.galsato.service.change_address.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

import nl.galsato.service.change_address.domain.use_case.GetActiveAddressMeteringPoints
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs

class GetActiveAddressMeteringPointsImpl @Inject constructor(
    private val getActiveAddress: GetActiveAddress
): GetActiveAddressMeteringPoints {

    override fun invoke(): Flow<List<MeteringPointWithTariffs>> = flow {
        val activeAddress = getActiveAddress.invoke()
        // Only the first emission is read, so later changes to the active address are not seen.
        val activeAddressFirst = activeAddress.firstOrNull()
        // No emitted address, or a null meteringPoints, gives an empty list.
        val meteringPoints = activeAddressFirst?.meteringPoints ?: emptyList()
        emit(meteringPoints)
    }

}
