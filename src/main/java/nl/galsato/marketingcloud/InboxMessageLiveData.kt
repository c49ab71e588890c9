package nl.galsato.marketingcloud

import androidx.lifecycle.LiveData
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.correspondence.models.DocumentType
import org.joda.time.DateTime

/**
 * The Marketing Cloud inbox as inbox list items. It emits the current messages when it becomes
 * active and again on every change while it is observed.
 */
class InboxMessageLiveData : LiveData<List<DocumentListItem>>(), InboxMessageManager.InboxResponseListener {
    override fun onActive() {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.registerInboxResponseListener(this)
            onInboxMessagesChanged(sdk.inboxMessageManager.messages)
        }
    }

    override fun onInactive() {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.unregisterInboxResponseListener(this)
        }
    }

    override fun onInboxMessagesChanged(messages: List<InboxMessage>) {
        postValue(messages.map { it.toDocumentListItem() })
    }

    /**
     * An unread message has no read date; a read one counts as read at its send date, as the
     * inbox keeps no read date.
     */
    private fun InboxMessage.toDocumentListItem(): DocumentListItem {
        val sent = DateTime(sendDateUtc())
        return DocumentListItem(
            title = title(),
            date = sent,
            lastRead = if (read()) sent else null,
            label = LABEL,
            id = id(),
            type = DocumentType.MC_INBOX
        )
    }

    private companion object {
        const val LABEL = "Bericht"
    }
}
