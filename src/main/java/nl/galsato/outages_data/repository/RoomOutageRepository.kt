/*
 * Repository singleton that takes its DAO from GlobalDatabase.instance instead of by injection. It
 * behaves like DaoOutageRepository, except that the prepayment screen hides messages whose view is
 * "all".
 */
package nl.galsato.outages_data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

/**
 * Room database based repository of outages.
 */
object RoomOutageRepository : IOutageRepository {
    /**
     * Resolved once, when the object is first accessed, and reused for every later call.
     */
    private val dao = GlobalDatabase.instance.outages()

    override suspend fun storeOutage(message: OutageMessage) {
        dao.upsert(listOf(message))
    }

    override fun getOutage(screen: String, address: AddressWithMeteringPoints?):
            Flow<OutageMessage?> {
        return dao.getMessagesFlow(screen).map {
            // On screen "prepayment", messages whose view is "all" are dropped before the address
            // check, so only the rest can be returned; every other screen keeps the whole list.
            val messagesFiltered = if (screen == "prepayment")
                it.filter { it.view != "all" } else it

            messagesFiltered.firstOrNull { address == null || it.validForAddress(address) }
        }
    }

    override suspend fun deleteOutage(id: String) {
        dao.deleteById(id)
    }

    override suspend fun deleteAll() {
        dao.emptyTable()
    }
}
