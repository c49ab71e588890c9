package nl.galsato.compare.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The compare screen opened for an address (as the insight tab's compare card does) shows the address's own usage. */
@RunWith(RobolectricTestRunner::class)
class CompareJobTest {

    @Test
    fun theScreenOpensOnTheAddresssOwnUsage() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        app.activeAddressId.observeForever { } // as the address switcher of the insight tab that opens the screen
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, CompareFragment.newInstance("A-1"))).setup().get()
        val compare = activity.supportFragmentManager.fragments.first() as CompareFragment
        AppTestServer.idleUntil { compare.childFragmentManager.findFragmentByTag("self")?.isVisible == true }
        val self = compare.childFragmentManager.findFragmentByTag("self") as CompareSelfFragment
        assertEquals("A-1", self.requireArguments().getString("addressId"))
        // its toolbar's mode button, the way to the household questionnaire, shows its word
        AppTestServer.idleUntil(10_000) {
            ArrayList<View>().also { self.requireView().findViewsWithText(it, "Wissel", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
