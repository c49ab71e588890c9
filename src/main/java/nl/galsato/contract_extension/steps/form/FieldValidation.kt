/*
 * A single check that returns an error message for a bad value, or null when it passes.
 */
package nl.galsato.contract_extension.steps.form

interface FieldValidation<T> {
    fun errorFor(value: T): String?
}
