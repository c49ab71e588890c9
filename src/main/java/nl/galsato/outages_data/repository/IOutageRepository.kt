/*
 * Contract for storing, watching and deleting outage messages, with a DAO-injected implementation
 * and a Room singleton implementation.
 */
package nl.galsato.outages_data.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

interface IOutageRepository {
    suspend fun storeOutage(message: OutageMessage)

    /**
     * Defaults ask for screen "all" with no address filter, and the returned Flow emits null when
     * no message matches.
     */
    fun getOutage(screen: String = "all", address: AddressWithMeteringPoints? = null): Flow<OutageMessage?>

    suspend fun deleteOutage(id: String)

    suspend fun deleteAll()
}
