package nl.galsato.marketingcloud

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager

/**
 * Marks the message with the given id read as soon as it shows up in the inbox, then stops
 * listening. Used when the message is opened before the inbox holds it.
 */
class InboxListener(private val messageId: String) : InboxMessageManager.InboxResponseListener {
    override fun onInboxMessagesChanged(messages: List<InboxMessage>) {
        val message = messages.find { it.id().startsWith(messageId) } ?: return
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.unregisterInboxResponseListener(this)
            sdk.inboxMessageManager.setMessageRead(message)
        }
    }
}
