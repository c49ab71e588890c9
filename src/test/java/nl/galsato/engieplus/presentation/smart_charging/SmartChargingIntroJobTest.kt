/*
 * Opens the smart-charging intro for a signed-in registered customer and pages through it with the
 * compose rule. It then checks that the last button closes the intro without starting another
 * screen.
 */
package nl.galsato.engieplus.presentation.smart_charging

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging
import nl.galsato.engieplus.domain.home.HomeScreenStatus
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The smart-charging intro: three pages, and a customer who is already registered is not sent to the wizard again. */
@RunWith(RobolectricTestRunner::class)
class SmartChargingIntroJobTest {

    private val compose = createEmptyComposeRule()

    /**
     * Chains the compose rule with a step that signs in, so each test starts signed in.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { SignedInSmartCharging.signIn() }

    @Test
    fun aRegisteredCustomerLeafsThroughTheIntroAndStartingClosesIt() {
        val intro = Robolectric.buildActivity(SmartChargingActivity::class.java).setup().get()
        val home = ViewModelProvider(intro)[GALSATOPlusHomeViewModel::class.java]
        // The home view model must report a registered customer before any button is tapped; the
        // wait lasts at most ten seconds.
        compose.waitUntil(10_000) { home.state.value.status == HomeScreenStatus.Registered }

        compose.onNodeWithText("Volgende").performClick()
        // The second page's next button takes its label from the whatsnew library's string
        // resource.
        compose.onNodeWithText(intro.getString(com.brimelin.whatsnew.R.string.whatsnew_button_text_next)).performClick()
        compose.onNodeWithText("Verdien terwijl je laadt").assertExists()
        compose.onNodeWithText("Aan de slag").performClick()
        compose.waitForIdle()
        // Closing is checked on the activity itself, and an empty start queue shows that no
        // follow-up screen opened.
        assertTrue(intro.isFinishing)
        assertNull(shadowOf(intro).nextStartedActivity)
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
