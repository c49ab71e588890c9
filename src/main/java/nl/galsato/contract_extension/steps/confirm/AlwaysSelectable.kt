/*
 * A date predicate that returns true for every date, so no date is excluded.
 */
package nl.galsato.contract_extension.steps.confirm

import java.time.LocalDate

/**
 * Always selectable date provider.
 */
private object AlwaysSelectable : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate) = true
}
