package nl.galsato.repositories

import androidx.lifecycle.LiveData
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * Counts the unread news items for the audience of the given address and user, with the same
 * filter as the inbox list (NewsListViewModel.loadNewsItems).
 */
object InboxRepositoryImpl : InboxRepository {
    override lateinit var unreadCount: LiveData<Int>
        private set

    override fun setData(address: AddressWithMeteringPoints, user: User) {
        val userType = AccountModule.requireUserType(AccountModule.requireActiveAccount())
        unreadCount = GlobalDatabase.instance.news().getUnreadCount(
            address.hasSmart(),
            address.isConventional(),
            user.isMKB,
            user.isConsumer,
            userType == UserType.CLIENT,
            userType == UserType.PROSPECT
        )
    }
}
