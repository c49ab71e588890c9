/*
 * Describes a step's button: its label, its action and a type string.
 */
package nl.galsato.trackandtrace.models

data class StepButton(
    val text: StepUserTypeValue,
    val action: StepUserTypeValue,
    val type: String,
)
