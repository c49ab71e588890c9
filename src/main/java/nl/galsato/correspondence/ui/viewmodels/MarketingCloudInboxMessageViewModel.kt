/*
 * Loads a single Marketing Cloud inbox message by id and marks it read. setMessageId sets loading,
 * then searches the SDK's current inbox messages and sets success or error. setMessageRead works
 * only after a message has loaded, because it takes the id from the stored success data.
 */
package nl.galsato.correspondence.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

import nl.galsato.marketingcloud.InboxListener
import nl.galsato.shared.network.models.DataResource

class MarketingCloudInboxMessageViewModel(application: Application) : AndroidViewModel(application) {
    private val _message: MutableLiveData<DataResource<InboxMessage>> = MutableLiveData(DataResource.idle())
    val message: LiveData<DataResource<InboxMessage>>
        get() = _message

    fun setMessageId(messageId: String) {
        _message.value = DataResource.loading()

        MarketingCloudSdk.requestSdk { sdk ->
            sdk.inboxMessageManager.messages.find { it.id() == messageId }?.let {
                _message.value = DataResource.success(it)
            } ?: run {
                _message.value = DataResource.error()
            }
        }
    }

    fun setMessageRead() {
        MarketingCloudSdk.requestSdk { sdk ->
            _message.value?.data?.let { inboxMessage ->
                sdk.inboxMessageManager.messages.find { it.id().startsWith(inboxMessage.id()) }?.let {
                    sdk.inboxMessageManager.setMessageRead(it)
                } ?: run {
                    sdk.inboxMessageManager.registerInboxResponseListener(InboxListener(inboxMessage.id()))
                }
            }
        }
    }
}
