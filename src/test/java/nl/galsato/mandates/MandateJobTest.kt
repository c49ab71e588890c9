package nl.galsato.mandates

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.account.AccountModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The terms and smart-meter mandate screen: a mandate the server refuses leaves the screen open and nothing accepted. */
@RunWith(RobolectricTestRunner::class)
class MandateJobTest {

    private fun agreeOn(mode: ApprovalMode, vararg addressIds: String): Activity {
        val account = AppTestServer.signIn()
        // the app is in the foreground (the screen is started from the main screen), so it knows the account
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        AppTestServer.idleUntil { AccountModule.activeAccount.value?.data == account }
        val intent = MandateActivity.getStartIntent(ApplicationProvider.getApplicationContext(), mode, arrayOf(*addressIds))
        val screen = Robolectric.buildActivity(MandateActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btn2).performClick()
        return screen
    }

    @Test
    fun aMandateWithoutMetersIsRefusedAndTheScreenStays() {
        val screen = agreeOn(ApprovalMode.APPROVAL)
        val app = ApplicationProvider.getApplicationContext<App>()
        AppTestServer.idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Er is iets fout gegaan. Probeer het later nog eens.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertFalse(app.hasAcceptedAppTerms())
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
