/*
 * Checks the push topic patterns in PushModule and OutageMessage.validForCustomerId. Each topic
 * string should match only its own pattern, and an outage applies either to the customers it lists
 * or to every customer.
 */
package nl.galsato.push

import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.models.push.OutageMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {

    @Test
    fun eachTopicReachesOnlyItsOwnBranch() {
        assertTrue(PushModule.TOPIC_EAN.matches("/topics/ean~871687"))
        // Replacing with group 1 leaves just the part after "ean~", so the pattern captures the
        // EAN.
        assertEquals("871687", PushModule.TOPIC_EAN.replace("/topics/ean~871687", "$1"))
        assertFalse(PushModule.TOPIC_CUSTOMER.matches("/topics/ean~871687"))
        assertTrue(PushModule.TOPIC_CUSTOMER.matches("/topics/customer~42"))
        assertTrue(PushModule.TOPIC_OUTAGE.matches("/topics/outage"))
        // The outage pattern matches the bare topic only, not one with a "~" suffix.
        assertFalse(PushModule.TOPIC_OUTAGE.matches("/topics/outage~1"))
    }

    @Test
    fun outagePushAppliesToItsListedCustomersOrToEveryone() {
        // Parsed with the app's own Gson setup, so the fields are read as in the app.
        val gson = MGW.getDefaultGson()
        val listed = gson.fromJson("""{"id":"o1","os":"android","customer_ids":["42"]}""", OutageMessage::class.java)
        assertTrue(listed.validForCustomerId("42"))
        assertFalse(listed.validForCustomerId("7"))
        // os "all" with an empty customer list applies to any customer id.
        val everyone = gson.fromJson("""{"id":"o2","os":"all","customer_ids":[]}""", OutageMessage::class.java)
        assertTrue(everyone.validForCustomerId("7"))
    }
}
