/*
 * Holds the texts and optional tip and button shown for one step.
 */
package nl.galsato.trackandtrace.models

data class StepInfo(
    val title: StepUserTypeValue,
    val message: StepUserTypeValue,
    val tip: StepUserTypeValue?,
    val button: StepButton?,
)
