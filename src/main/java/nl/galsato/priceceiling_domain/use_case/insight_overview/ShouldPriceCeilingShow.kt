/*
 * Declares a suspending check of whether the price ceiling should show for an account's address.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview

import nl.galsato.shared.account.models.GALSATOAccount

interface ShouldPriceCeilingShow {
    suspend operator fun invoke(account: GALSATOAccount, addressId: String): Boolean
}
