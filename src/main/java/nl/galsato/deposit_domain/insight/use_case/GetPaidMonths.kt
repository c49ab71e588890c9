/*
 * Contract that streams a list of date-times for paid months.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface GetPaidMonths {
    operator fun invoke(): Flow<List<DateTime>>
}
