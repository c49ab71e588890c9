/*
 * Holds a step text's variants for any user, MKB users and consumers.
 */
package nl.galsato.trackandtrace.models

data class StepUserTypeValue(
    val any: StepValue?,
    val mkb: StepValue?,
    val consumer: StepValue?,
)
