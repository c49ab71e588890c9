package nl.galsato.mandates

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.R
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AccountDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The terms and smart-meter mandate screen: a mandate the server refuses leaves the screen open and nothing
 * accepted; agreeing for the address sends its meter's mandate and accepts the app terms. (One test: the
 * screen's view model factory keeps the first test's application for the JVM.)
 */
@RunWith(RobolectricTestRunner::class)
class MandateJobTest {

    private fun agreeOn(mode: ApprovalMode, vararg addressIds: String): Activity {
        val intent = MandateActivity.getStartIntent(ApplicationProvider.getApplicationContext(), mode, arrayOf(*addressIds))
        val screen = Robolectric.buildActivity(MandateActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btn2).performClick()
        return screen
    }

    @Test
    fun aMandateWithoutMetersIsRefusedAndAgreeingForTheAddressSendsItsMandate() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val account = AppTestServer.signIn()
        // the app is in the foreground (the screen is started from the main screen), so it knows the account
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        AppTestServer.idleUntil { AccountModule.activeAccount.value?.data == account }

        val refused = agreeOn(ApprovalMode.APPROVAL)
        AppTestServer.idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Er is iets fout gegaan. Probeer het later nog eens.", ShadowToast.getTextOfLatestToast())
        assertFalse(refused.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertFalse(app.hasAcceptedAppTerms())

        val screen = agreeOn(ApprovalMode.APP_TERMS_AND_APPROVAL, "A-1")
        AppTestServer.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(app.hasAcceptedAppTerms())
        // the server answers with its current mandate text, version 3
        val approvals = runBlocking {
            AccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).approvals().getApprovals("871687120000000011")
        }
        assertEquals(listOf("3"), approvals.map { it.version })
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
