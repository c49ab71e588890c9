/*
 * Declares one suspending operation that stores a user together with addresses.
 */
package nl.galsato.shared.repositories

import nl.galsato.shared.network.models.UserWithAddresses

interface CustomerDataRepository {

    suspend fun storeCustomerData(userWithAddresses: UserWithAddresses)
}
