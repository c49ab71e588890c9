/*
 * Gives the short Dutch month name with any trailing dot removed and a few abbreviations
 * lengthened, such as jun to juni.
 */
package nl.galsato.engieplus.presentation.use_case

import org.joda.time.DateTime
import java.util.Locale

object ShortMonthFormatter {
    private val locale: Locale = Locale("nl", "NL")
    operator fun invoke(dateTime: DateTime): String {
        return dateTime.toString("MMM", locale)
            .removeSuffix(".")
            .replace("jun", "juni")
            .replace("jul", "juli")
            .replace("sep", "sept")
    }
}
