/*
 * Groups the three stateful troubleshooting steps, each starting from its own defaults.
 */
package nl.galsato.feedback.domain

data class TroubleSteps(
    val appUpdate: TroubleStep.AppUpdate = TroubleStep.AppUpdate(),
    val synchronization: TroubleStep.Synchronization = TroubleStep.Synchronization(),
    val manualCheck: TroubleStep.ManualCheck = TroubleStep.ManualCheck(),
)
