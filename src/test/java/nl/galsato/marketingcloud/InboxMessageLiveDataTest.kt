/*
 * Checks how inbox messages from the Marketing Cloud SDK become list items and are marked read.
 * InboxMessageLiveData maps the changed messages it is given, so each test idles the main looper
 * before reading its value. InboxListener is made with a message id and registered on the SDK's
 * inbox manager; it is then handed the changed messages directly.
 */
package nl.galsato.marketingcloud

import android.os.Looper
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import nl.galsato.correspondence.models.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InboxMessageLiveDataTest {
    @Test
    fun `inbox messages become inbox list items, unread ones without a read date`() {
        val liveData = InboxMessageLiveData()
        // A new message that has not been read yet.
        val unread = InboxMessage("m1", "Welkom", "https://example.invalid/m1", Date(0))

        liveData.onInboxMessagesChanged(listOf(unread))
        // The mapped list arrives through the main looper, so the looper is idled before value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val item = liveData.value!!.single()
        assertEquals("m1", item.id)
        assertEquals("Welkom", item.title)
        assertEquals(DocumentType.MC_INBOX, item.type)
        // An unread message carries no read date.
        assertNull(item.lastRead)
    }

    @Test
    fun `the listener marks the waiting message read once it arrives`() {
        val sdkInbox = com.salesforce.marketingcloud.MarketingCloudSdk.getInstance().inboxMessageManager
        val listener = InboxListener("m2")
        sdkInbox.registerInboxResponseListener(listener)
        val message = InboxMessage("m2-full", "Factuur", "https://example.invalid/m2", Date(0))

        // The message is passed to the listener as if the SDK had changed the inbox; afterwards it
        // reads as read.
        listener.onInboxMessagesChanged(listOf(message))

        assertEquals(true, message.read())
        val liveData = InboxMessageLiveData()
        liveData.onInboxMessagesChanged(listOf(message))
        shadowOf(Looper.getMainLooper()).idle()
        // Once read, the mapped item carries a read date.
        assertNotNull(liveData.value!!.single().lastRead)
    }
}
