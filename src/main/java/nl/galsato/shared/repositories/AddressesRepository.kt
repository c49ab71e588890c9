/*
 * Refreshes an address's metadata from the authenticated API at most once per day and stores the
 * result in the account database.
 */
package nl.galsato.shared.repositories

import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import org.joda.time.DateTime

object AddressesRepository : DefaultRepository() {
    suspend fun updateAddressMetaData(database: AbstractAccountDatabase, addressId: String) {
        val metaData = database.addresses().getAddressMetaData(addressId)
        // Despite its name, this cutoff is 24 hours ago.
        val minute = DateTime.now().minusDays(1)
        // Stored metadata updated within the last day is kept, and no request is made.
        if (metaData != null && !metaData.lastUpdated.isBefore(minute))
            return

        val address = database.addresses().getAddressById(addressId) ?: return

        val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        val newMetaData = try {
            api.getAddressMetaData(
                address.address.houseNr,
                address.address.houseNrAddition,
                address.address.zipCode
            )
        } catch (e: Exception) {
            // On a failed request the method returns quietly, leaving any older metadata in place.
            return
        }

        try {
            // The response is tagged with the local address id and a fresh timestamp, so the next
            // call within a day skips the fetch.
            newMetaData.addressId = addressId
            newMetaData.lastUpdated = DateTime.now()
            database.addresses().upsertMetaData(newMetaData)
        } catch (e: Exception) {

        }
    }
}
