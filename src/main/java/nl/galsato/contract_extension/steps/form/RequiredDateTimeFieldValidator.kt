/*
 * Fails only a missing date: any non-null DateTime passes, whatever its value, and null yields the
 * error message.
 */
package nl.galsato.contract_extension.steps.form

import org.joda.time.DateTime

data class RequiredDateTimeFieldValidator(private val errorMessage: String) : FieldValidation<DateTime?> {
    override fun errorFor(value: DateTime?): String? {
        return if (value == null) {
            errorMessage
        } else {
            null
        }
    }
}
