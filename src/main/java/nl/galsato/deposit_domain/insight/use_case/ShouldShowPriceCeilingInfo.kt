/*
 * Suspending contract deciding from a user, an address with metering points and possibly null
 * estimation costs whether price ceiling info shows.
 */
package nl.galsato.deposit_domain.insight.use_case

import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface ShouldShowPriceCeilingInfo {
    suspend operator fun invoke(
        user: User,
        address: AddressWithMeteringPoints,
        estimationCosts: EstimationCosts?

    ): Boolean
}
