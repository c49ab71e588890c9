/*
 * Marks a CustomValue as DONE and stamps it with the current date.
 */
package nl.galsato.sync

import nl.galsato.shared.C
import nl.galsato.shared.persistance.entities.CustomValue
import org.joda.time.DateTime

internal object MarkDone : (CustomValue) -> Unit {
    override fun invoke(customValue: CustomValue) {
        // The value holds the completion moment, formatted with the shared year-first date
        // pattern.
        customValue.value = DateTime.now().toString(C.dateFormatYearFirst)
        customValue.status = CustomValue.Status.DONE
    }
}
