/*
 * Suspending contract that refreshes metadata for one address of an account.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.account.models.GALSATOAccount

fun interface UpdateAddressMetaData {
    suspend operator fun invoke(account: GALSATOAccount, addressId: String)
}
