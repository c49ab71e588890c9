/*
 * Suspending check of roof scan availability for an account, an address id and a nullable user.
 */
package nl.galsato.insight_domain.use_case.overview

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.entities.User

interface IsRoofScanAvailable {

    suspend operator fun invoke(
        account: GALSATOAccount,
        addressId: String,
        user: User?
    ): Boolean
}
