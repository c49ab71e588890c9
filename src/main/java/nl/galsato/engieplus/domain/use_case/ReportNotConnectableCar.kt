/*
 * Suspending contract that submits a NotSupportedVehicle report, with Result<Unit> carrying only
 * success or failure.
 */
package nl.galsato.engieplus.domain.use_case

import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle

interface ReportNotConnectableCar {
    suspend operator fun invoke(report: NotSupportedVehicle): Result<Unit>
}
