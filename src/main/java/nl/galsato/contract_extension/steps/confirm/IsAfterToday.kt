package nl.galsato.contract_extension.steps.confirm

import java.time.LocalDate

/**
 * Checks whether a [LocalDate] is after today.
 */
private object IsAfterToday : (LocalDate) -> Boolean {
    /**
     * Strictly after: today is rejected and tomorrow accepted, by the system-default clock.
     */
    override fun invoke(date: LocalDate) = date.isAfter(LocalDate.now())
}
