/*
 * Suspending contract that records the last sync date for an account and eans.
 */
package nl.galsato.deposit_domain.insight.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface StoreLastEstimationDetailsSyncDate {
    suspend operator fun invoke(account: GALSATOAccount, eans: List<String>)
}
