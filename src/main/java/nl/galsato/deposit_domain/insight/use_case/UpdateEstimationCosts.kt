/*
 * Suspending contract that refreshes estimation costs for an account's address, given by id.
 */
package nl.galsato.deposit_domain.insight.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface UpdateEstimationCosts {
    suspend operator fun invoke(
        account: GALSATOAccount,
        addressId: String,
    )
}
