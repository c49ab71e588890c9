/*
 * Signs in through AppTestServer as a customer and as a prospect, and checks what AccountManager
 * and the account database hold afterwards. A third test adds an account the way an older app
 * would, with a password but no user data, and asks the authenticator for a credential update. The
 * returned intent must treat that account as a customer.
 */
package nl.galsato.login_presentation.landing

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AccountDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in on the app's login screen, handed out by its authenticator, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }

    @Test
    fun customerSignInStoresTheAccountWithItsTokensAndAddresses() {
        val account = AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val manager = AccountManager.get(app)
        assertEquals(UserType.CLIENT, AccountModule.requireUserType(account))
        // peekAuthToken gives null when no Bearer token is cached, and a null fails this check
        // just as an empty token does.
        assertTrue(manager.peekAuthToken(account, "Bearer").isNotEmpty())
        val db = AccountDatabase.getInstance(app, account)
        val addresses = runBlocking { db.addresses().getDeliveryAddresses() }
        assertTrue(addresses.isNotEmpty())
        // Besides the stored addresses, one of them must be marked active.
        assertTrue(runBlocking { db.addresses().getActiveAddress() } != null)
    }

    @Test
    fun prospectSignInStoresAProspectAccount() {
        val account = AppTestServer.signIn(AppTestServer.PROSPECT, AppTestServer.PROSPECT_PASSWORD, UserType.PROSPECT)
        assertEquals(UserType.PROSPECT, AccountModule.requireUserType(account))
    }

    @Test
    fun anOldAppAccountWithoutUserTypeGetsThePasswordUpdateAsCustomer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppTestServer.createProviders()
        // the old app stored the account with its password and no user type
        val account = Account(AppTestServer.CUSTOMER, AppTestServer.ACCOUNT_TYPE)
        // Null user data leaves the account without a user type.
        AccountManager.get(app).addAccountExplicitly(account, AppTestServer.CUSTOMER_PASSWORD, null)
        val update = AppTestServer.askAuthenticator(app, AppTestServer.ACCOUNT_TYPE) { updateCredentials(it, account, "Bearer", Bundle()) }
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        // The update intent's userType extra must be CLIENT even though the account stores no user
        // type.
        assertEquals(UserType.CLIENT, update.getSerializableExtra("userType"))
    }
}
