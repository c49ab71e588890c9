/*
 * Opens NotificationSettingsFragment in a SubActivity for an account signed in through the rule
 * chain, and flips the usage channel switch. It then destroys that activity, opens a new one, and
 * expects the switch in the opposite position from before. It also expects the account's
 * "notify_usage" preference to hold the new value. The starting state is read rather than assumed,
 * so the test passes whatever default the channel starts with.
 */
package nl.galsato.push

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.push.ui.NotificationSettingsFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notification settings (Manage tab): a channel switched over stays so when the screen is opened again. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsJobTest {

    private val compose = createEmptyComposeRule()

    /**
     * The chain signs the account in before each test, so the screen has an active account whose
     * preferences it reads and writes.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    /**
     * Matches only the toggleable node whose parent carries the "Verbruiksgegevens" label, which
     * is the switch in the usage row.
     */
    private val usageSwitch = isToggleable() and hasParent(hasText("Verbruiksgegevens"))

    /**
     * Waits up to 15 seconds for the usage row to be composed before returning the activity
     * controller.
     */
    private fun open() = Robolectric.buildActivity(SubActivity::class.java,
        SubActivity.getStartIntent(ApplicationProvider.getApplicationContext<App>(), NotificationSettingsFragment::class)).setup()
        .also { compose.waitUntil(15_000) { compose.onAllNodesWithText("Verbruiksgegevens").fetchSemanticsNodes().isNotEmpty() } }

    @Test
    fun theUsageChannelSwitchedOverStaysSoOnReopening() {
        val first = open()
        // Reads the switch's starting state so the expected result can be derived from it.
        val wasOn = compose.onNode(usageSwitch).fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On
        // Clicking the row's label toggles the switch, as the assertions on reopening show.
        compose.onNodeWithText("Verbruiksgegevens").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Tears the first screen down fully, so the reopened screen must read the stored state
        // instead of the live one.
        first.pause().stop().destroy()

        open()
        compose.onNode(usageSwitch).assert(if (wasOn) isOff() else isOn())
        // true is the default for a missing key, so an unset "notify_usage" counts as on.
        assertEquals(!wasOn, AccountPreferences.getBoolean(AccountModule.requireActiveAccount(), "notify_usage", true))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
