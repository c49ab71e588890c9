/*
 * Implements IOutageRepository by handing storage and deletion to an injected AbstractOutageDAO,
 * while the repository itself picks one message from each list the DAO emits.
 */
package nl.galsato.outages_data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.persistance.dao.AbstractOutageDAO
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

class DaoOutageRepository @Inject constructor(private val dao: AbstractOutageDAO) :
    IOutageRepository {

    override suspend fun storeOutage(message: OutageMessage) {
        // The DAO upserts lists, so the single message is wrapped in a one-item list.
        dao.upsert(listOf(message))
    }

    override fun getOutage(screen: String, address: AddressWithMeteringPoints?):
            Flow<OutageMessage?> {
        // Each emitted list maps to its first message valid for the address, or simply its first
        // message when address is null; an empty or unmatched list yields null.
        return dao.getMessagesFlow(screen).map {
                it.firstOrNull { address == null || it.validForAddress(address) }
        }
    }

    override suspend fun deleteOutage(id: String) {
        dao.deleteById(id)
    }

    override suspend fun deleteAll() {
        dao.emptyTable()
    }
}
