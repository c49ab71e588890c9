/*
 * Merges stored documents, inbox messages and, once requested, filtered news items into one list
 * sorted in descending order, and holds the selected item as an Event. Each source callback saves
 * its latest list in its own field and calls combineLists, which rebuilds the whole list from
 * every source that has emitted so far. Because the sources feed a MediatorLiveData, they are only
 * observed while documentListItems has an active observer. loadNewsItems attaches the news source
 * at most once.
 */
package nl.galsato.correspondence.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.marketingcloud.InboxMessageLiveData
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.utils.Event
import nl.galsato.shared.persistance.entities.User

class NewsListViewModel(application: Application) : AndroidViewModel(application) {
    private val mSelectedNewsItem = MutableLiveData<Event<DocumentListItem>>()
    private val mDocuments = MediatorLiveData<List<DocumentListItem>>()
    private var mNewsAdded = false
    private var documentList: List<DocumentListItem>? = null
    private var newsList: List<DocumentListItem>? = null
    private var inboxList: List<DocumentListItem>? = null

    init {
        mDocuments.addSource(DocumentRepository.getDocuments()) { documents ->
            documentList = documents.map { DocumentListItem(it) }
            combineLists()
        }

        mDocuments.addSource(InboxMessageLiveData()) { messages ->
            inboxList = messages
            combineLists()
        }
    }

    val selectedItem: LiveData<Event<DocumentListItem>>
        get() = mSelectedNewsItem

    val documentListItems: LiveData<List<DocumentListItem>>
        get() = mDocuments

    fun setSelectedItem(newsItem: DocumentListItem?) {
        // A null item sets the value to null instead of wrapping it in an Event.
        mSelectedNewsItem.value = newsItem?.let { Event(it) }
    }

    private fun sortList(list: List<DocumentListItem>): List<DocumentListItem> {
        // Sorts descending by each item's second destructured component; for example, a value of 2
        // is placed before 1.
        return list.sortedWith(Comparator { (_, lhsDate), (_, rhsDate) -> rhsDate.compareTo(lhsDate) })
    }

    fun loadNewsItems(address: AddressWithMeteringPoints, user: User) {
        // The first call's address and user fix the news filters; later calls are ignored, even
        // with a different address.
        if (!mNewsAdded) {
            mNewsAdded = true

            mDocuments.addSource(GlobalDatabase.instance.news().getNewsItems(address.hasSmart(), address.isConventional(),
                    user.isMKB,
                    user.isConsumer,
                    AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.CLIENT,
                    AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.PROSPECT)) { list ->
                newsList = list.map { DocumentListItem(it) }
                combineLists()
            }
        }
    }

    private fun combineLists() {
        // Sources that have not emitted yet are still null and are skipped, so a partial list can
        // be shown before every source has reported.
        val combinedList: MutableList<DocumentListItem> = ArrayList()
        documentList?.let { combinedList.addAll(it) }
        newsList?.let { combinedList.addAll(it) }
        inboxList?.let { combinedList.addAll(it) }
        mDocuments.value = sortList(combinedList)
    }
}
