/*
 * Passes a not-supported vehicle report to the repository and reduces its Result to Unit.
 * Cancellation is rethrown so the calling coroutine can stop, and any other exception becomes a
 * failed Result.
 */
package nl.galsato.engieplus.data.smart_charging.registration.use_case

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle
import nl.galsato.engieplus.domain.use_case.ReportNotConnectableCar

class ReportNotConnectableCarImpl @Inject constructor(
    private val repo: SmartChargingRepo
) : ReportNotConnectableCar {

    override suspend fun invoke(report: NotSupportedVehicle): Result<Unit> {
        return try {
            repo.reportNotSupportedVehicle(report).map { Unit }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
