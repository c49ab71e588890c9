/*
 * Ends the signed-in customer's smart charging through the remove screen's view model and checks
 * the result on the server. The test first waits for the contact data the request needs, then
 * calls requestRemove. Finally it asks the gateway for the user's token, which must then answer
 * 404.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.engieplus.SignedInSmartCharging.gatewayGet
import nl.galsato.engieplus.SignedInSmartCharging.signIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "stop smart charging": the remove screen deletes the customer's smart-charging user on the server. */
@RunWith(RobolectricTestRunner::class)
class RemoveUserJobTest {

    @Test
    fun removeDeletesTheSmartChargingUser() {
        val activity = signIn()
        val remove = ViewModelProvider(activity)[RemoveUserViewModel::class.java]
        // the request needs the customer's contact id and e-mail address
        await { remove.uiState.value.takeIf { it.contactId != null && it.email != null } }
        remove.requestRemove()
        // isSuccess is nullable, so this waits for any outcome, and the next line tells success
        // from failure.
        await { remove.uiState.value.isSuccess }
        assertEquals(true, remove.uiState.value.isSuccess)
        // first of gatewayGet's result is the HTTP status.
        assertEquals(404, gatewayGet("api/v1/smart-charging/weldator/token").first)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() { AppTestServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
