/*
 * Contract streaming the last sync date for an account and eans; AreEstimationDetailsUpToDateImpl
 * treats null as not current.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount
import org.joda.time.DateTime

interface GetLastEstimationDetailsSyncDate {
    operator fun invoke(account: GALSATOAccount, eans: List<String>): Flow<DateTime?>
}
