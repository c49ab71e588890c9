/*
 * Feeds hand-built outage pushes straight into a PushMessageService created by Robolectric while a
 * customer is signed in. The test then reads the outage table for the "contact" screen through
 * GlobalDatabase. An "add" push whose customer list names the signed-in customer is stored, one
 * for another customer is not, and a "cancel" push removes the stored row. Storing happens after
 * onMessageReceived returns, so the test polls with idleUntil instead of asserting right away.
 */
package nl.galsato.push

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.shared.persistance.GlobalDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Outage pushes reaching the app's messaging service while the customer is signed in. */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    /**
     * Every push comes from the outage topic; the pairs become the message's data entries.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("from", "/topics/outage")
        data.forEach { (k, v) -> putString(k, v) }
    })

    /**
     * customers is inserted verbatim into the JSON array, so callers pass the quotes around each
     * id.
     */
    private fun outage(id: String, customers: String) =
        """{"id":"$id","title":"Storing","description":"-","os":"android","view":"contact",""" +
            """"meter_types":{"smart":true,"conventional":true},"customer_ids":[$customers]}"""

    // FCM hands messages to the service on a worker thread, not on the main thread
    private fun receive(service: PushMessageService, message: RemoteMessage) =
        runBlocking(Dispatchers.IO) { service.onMessageReceived(message) }

    /**
     * Reads on an IO thread, as Room refuses the main thread, and sorts the ids so the comparison
     * does not depend on row order.
     */
    private fun storedIds(): List<String> =
        runBlocking(Dispatchers.IO) { GlobalDatabase.instance.outages().getMessagesFlow("contact").first() }.map { it.id }.sorted()

    @Test
    fun outagePushesForThisCustomerAreStoredAndCancelledOthersAreDropped() {
        AppTestServer.signIn()
        val service = Robolectric.buildService(PushMessageService::class.java).create().get()

        receive(service, push("action" to "add", "data" to outage("P-1", "\"K1000001\"")))
        // Names a different customer than the signed-in K1000001, so this push must not be stored.
        receive(service, push("action" to "add", "data" to outage("P-2", "\"K9999999\"")))
        // Waits until P-1 is stored; the exact check below then shows that P-2 was dropped.
        AppTestServer.idleUntil { "P-1" in storedIds() }
        assertEquals(listOf("P-1"), storedIds())

        // A cancel push carries only the id, and the service removes that row until none are left.
        receive(service, push("action" to "cancel", "id" to "P-1"))
        AppTestServer.idleUntil { storedIds().isEmpty() }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
