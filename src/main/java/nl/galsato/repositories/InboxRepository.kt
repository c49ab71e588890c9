package nl.galsato.repositories

import androidx.lifecycle.LiveData
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * Unread inbox items for the shown address and user. setData must run before unreadCount is read.
 */
interface InboxRepository {
    val unreadCount: LiveData<Int>

    fun setData(address: AddressWithMeteringPoints, user: User)
}
