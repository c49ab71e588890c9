/*
 * Suspending check whether estimation details for an account and eans are current.
 */
package nl.galsato.deposit_domain.insight.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface AreEstimationDetailsUpToDate {
    suspend operator fun invoke(account: GALSATOAccount, eans: List<String>): Boolean
}
