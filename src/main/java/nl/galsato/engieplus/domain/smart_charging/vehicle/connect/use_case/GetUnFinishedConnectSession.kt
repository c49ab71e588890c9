/*
 * Suspending use-case contract whose invoke yields a nullable String.
 */
package nl.galsato.engieplus.domain.smart_charging.vehicle.connect.use_case

interface GetUnFinishedConnectSession {
    suspend operator fun invoke() : String?
}
