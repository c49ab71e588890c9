/*
 * Suspending check whether compare shows for an account and address id.
 */
package nl.galsato.insight_domain.use_case.overview

import nl.galsato.shared.account.models.GALSATOAccount

interface ShouldCompareShow {

    suspend operator fun invoke(
        account: GALSATOAccount,
        addressId: String,
    ): Boolean
}
