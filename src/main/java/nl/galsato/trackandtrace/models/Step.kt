/*
 * Groups three StepInfo values for the past, now and future phases.
 */
package nl.galsato.trackandtrace.models

data class Step(
    val past: StepInfo,
    val now: StepInfo,
    val future: StepInfo
)
