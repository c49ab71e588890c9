package nl.galsato.contract_extension.steps.confirm

import java.time.LocalDate

import nl.galsato.contract_extension.mapper.toDateTime

import org.joda.time.DateTime

/**
 * Handles contract calendar date picker date changes from composables.
 */
private class DatePickerDateChange(
    private val onDateChange: (DateTime?) -> Unit
) : (LocalDate) -> Unit {
    /**
     * Converts the picked java.time date into the Joda DateTime this callback takes.
     */
    override fun invoke(date: LocalDate) {
        onDateChange(date.toDateTime())
    }
}
