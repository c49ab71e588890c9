/*
 * Builds LoginActivity, sends its nav host straight to the account picker with six accounts, and
 * taps search. It then checks the search screen's toolbar title and that the back arrow pops back
 * to the picker. Each screen is reached through await on a lambda that returns the fragment's view
 * only once that fragment is the host's primary navigation fragment.
 */
package nl.galsato.login.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import nl.galsato.AppTestServer
import nl.galsato.login.LoginActivity
import nl.galsato.login.R
import nl.galsato.login_data.network.model.MGWAccount
import nl.galsato.login_data.network.model.UserInfoResponse
import nl.galsato.service.SignedInCustomer.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older sign-in's account search, opened from its account picker ("Zoeken", a login with more than five accounts). */
@RunWith(RobolectricTestRunner::class)
class SearchAccountJobTest {

    @Test
    fun `the search is titled and its back arrow returns to the picker`() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentByTag("navHost") as NavHostFragment
        // (1..6) gives six accounts, K1000001 through K1000006, each with a matching street
        // number.
        val accounts = (1..6).map { MGWAccount("K100000$it", "Zonnestraat $it") }
        host.navController.navigate(R.id.accountSelectFragment, AccountSelectFragmentArgs(UserInfoResponse(false, accounts)).toBundle())
        // The primaryNavigationFragment of the host's child manager is the destination on screen;
        // the safe cast gives null until that fragment is the picker.
        val picker = await { (host.childFragmentManager.primaryNavigationFragment as? AccountSelectFragment)?.view }
        picker.findViewById<View>(R.id.btnSearch).performClick()
        val search = await { (host.childFragmentManager.primaryNavigationFragment as? SearchAccountFragment)?.view }

        val toolbar = search.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Rekening zoeken", toolbar.title)
        AppTestServer.tapBack(toolbar)
        // After the back tap, the nav controller's current destination must be the picker again.
        assertEquals(R.id.accountSelectFragment, host.navController.currentDestination?.id)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
