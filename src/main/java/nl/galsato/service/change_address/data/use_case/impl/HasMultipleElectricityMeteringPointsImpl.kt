/*
 * Reports, as a one-shot flow, whether the active address has more than one electricity metering
 * point.
 */
package nl.galsato.service.change_address.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

import nl.galsato.service.change_address.domain.use_case.HasMultipleElectricityMeteringPoints
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.extensions.typeIsElectricity

class HasMultipleElectricityMeteringPointsImpl @Inject constructor(
    private val getActiveAddress: GetActiveAddress
) : HasMultipleElectricityMeteringPoints {

    override fun invoke(): Flow<Boolean> = flow {
        val activeAddress = getActiveAddress.invoke()
        // Only the first active address emitted is examined, so later updates are not reflected.
        val activeAddressFirst = activeAddress.firstOrNull()
        val meteringPoints = activeAddressFirst?.meteringPoints
        // Emits false when there is no address or no metering point list. One electricity point
        // also gives false, and two or more give true.
        emit(
            (meteringPoints != null) &&
                    meteringPoints.count { it.type.typeIsElectricity() } > 1
        )
    }
}
