/*
 * Launches the sync tasks for one user concurrently and suspends until they all finish.
 */
package nl.galsato.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import nl.galsato.shared.network.models.UserWithAddresses

internal suspend fun SyncDataWorker.syncAll(user: UserWithAddresses) {
        // coroutineScope waits for each launched child, and a failure in one cancels the rest and
        // is rethrown.
        coroutineScope {
            launch { updateInterestAreas() }
            launch { updateGALSATOPlus() }

            val deliveryAddressIds = database.addresses().getDeliveryAddressIds()
            // One coroutine per delivery address; an empty list launches none.
            deliveryAddressIds.forEach { addressId ->
                launch { updateAddress(addressId, user) }
            }

            // Contract data is only synced for clients
            if (user.isClient) {
                launch { updateFineRedux() }
                launch { updateDocuments() }
                launch { updateTransactions() }
                launch { updateMer() }
            }
        }
    }
