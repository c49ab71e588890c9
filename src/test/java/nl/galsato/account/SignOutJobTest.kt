package nl.galsato.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.HostAccountManager
import nl.galsato.R
import nl.galsato.account.ui.LogoutDialog
import nl.galsato.login_presentation.landing.LoginComposeActivity
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.dataStore
import nl.galsato.shared.ui.SubActivity
import nl.galsato.terms.TermsAndPrivacyFragment
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

/** Signing out (the service screen's dialog): the authenticator's logout runs, the account goes, the app asks to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignOutJobTest.HostRemovesAccount::class])
class SignOutJobTest {

    @Test
    fun signOutRemovesTheAccountAndItsDataAndTheAppAsksToSignInAgain() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppTestServer.signIn()
        val screen = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, TermsAndPrivacyFragment::class))
            .setup().get()
        AppTestServer.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        // the service screen's "log out" shows the dialog so
        LogoutDialog().show(screen.supportFragmentManager, "dialogLogout")
        ShadowLooper.idleMainLooper()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogLogout") as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestServer.idleUntil { AccountModule.activeAccount.value?.let { it.data == null && it.status.name == "SUCCESS" } == true }

        assertEquals(0, AccountManager.get(app).getAccountsByType(AppTestServer.ACCOUNT_TYPE).size)
        // the logout marked the account's database for deletion
        val orphaned = runBlocking { app.dataStore.data.first()[stringSetPreferencesKey("orphaned_databases")] }
        assertEquals(1, orphaned?.size)
        assertTrue(AppTestServer.launch() is LoginComposeActivity)
    }

    /**
     * Android's part of removeAccount: the system asks the app's authenticator whether the account
     * may go (the app logs out there) before removing it; Robolectric's shadow removes it at once.
     */
    @Implements(AccountManager::class)
    class HostRemovesAccount : HostAccountManager() {
        @Implementation
        override fun removeAccount(
            account: Account,
            activity: Activity?,
            callback: AccountManagerCallback<Bundle>?,
            handler: Handler?,
        ): AccountManagerFuture<Bundle> {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // the system calls the authenticator on a binder thread, not on the main thread
            val answer = AppTestServer.askAuthenticator(context, account.type) { response ->
                thread { getAccountRemovalAllowed(response, account) }.join(20_000)
            }
            check(answer.getBoolean(AccountManager.KEY_BOOLEAN_RESULT))
            return super.removeAccount(account, activity, callback, handler)
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
