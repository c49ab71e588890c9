/*
 * Declares a use case that emits, per account, the last smart reading date as a nullable DateTime
 * Flow.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import org.joda.time.DateTime

interface GetLastSmartReadingDate {
    operator fun invoke(account: GALSATOAccount): Flow<DateTime?>
}
