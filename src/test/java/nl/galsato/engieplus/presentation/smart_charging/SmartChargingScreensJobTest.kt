/*
 * Opens three GALSATO+ screens for a signed-in customer and checks them through the compose tree.
 * The info screen needs no synced data. The charge-settings screen is reached from the session
 * card on the tab after workers have synced the car and the session requirements. The history
 * screen is opened with nothing synced. The server runs once for the class, and the rule signs in
 * before each test.
 */
package nl.galsato.engieplus.presentation.smart_charging

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.galsato.AppTestServer
import nl.galsato.engieplus.SignedInSmartCharging
import nl.galsato.engieplus.SignedInSmartCharging.await
import nl.galsato.AppTestServer.runWorker
import nl.galsato.engieplus.data.smart_charging.settings.worker.UpdateSessionSettingsRequirementsWorker
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.presentation.home.GALSATOPlusHomeFragment
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryActivity
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryViewModel
import nl.galsato.engieplus.presentation.smart_charging.info.SmartChargingInfoFragment
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsFragment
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
import org.robolectric.Shadows.shadowOf

/** Screens of the GALSATO+ tab: the smart-charging info screen, the charge-settings screen and the charging history. */
@RunWith(RobolectricTestRunner::class)
class SmartChargingScreensJobTest {

    private val compose = createEmptyComposeRule()

    /**
     * Signs in as part of the rule chain, before each test body builds its activity.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { SignedInSmartCharging.signIn() }

    @Test
    fun theInfoScreenShowsTheBenefitsOfSmartCharging() {
        Robolectric.buildActivity(
            SubActivity::class.java,
            SmartChargingInfoFragment.getStartIntent(ApplicationProvider.getApplicationContext()),
        ).setup()
        // Only the screen's texts are checked; Robolectric builds the hosting SubActivity from the
        // fragment's start intent.
        compose.onNodeWithText("Alle voordelen van Slim Laden op een rij").assertExists()
        compose.onNodeWithText("Altijd laden met groene stroom").assertExists()
        compose.onNodeWithText("Voorkom overbelasting van het net").assertExists()
        compose.onNodeWithText("Verdien geld met het opladen").assertExists()
    }

    @Test
    fun theChargeSettingsScreenOpensFromTheSessionCard() {
        // Both workers run before the tab opens, so the session card has a synced car and session
        // to show.
        runWorker<SmartChargingWorker>()
        runWorker<UpdateSessionSettingsRequirementsWorker>()
        // the GALSATO+ tab, opened once the compose rule runs
        val tab = Robolectric.buildActivity(
            SubActivity::class.java,
            SubActivity.getStartIntent(ApplicationProvider.getApplicationContext(), GALSATOPlusHomeFragment::class),
        ).setup().get()
        // Waits for the card's text, matched as a substring, to appear.
        await { compose.onAllNodesWithText("Slim aan het opladen", substring = true).fetchSemanticsNodes().ifEmpty { null } }
        // Drains the activities the tab started while loading, so the next one read is the one
        // started by the tap.
        while (shadowOf(tab).nextStartedActivity != null) Unit // screens started before the tap
        // the card lies below the small screen's fold: tapped as a screen reader does
        compose.onNodeWithText("Slim aan het opladen", substring = true).performSemanticsAction(SemanticsActions.OnClick)
        val settings = await { shadowOf(tab).nextStartedActivity }
        // The started intent names the fragment for SubActivity to host in its fragmentClass
        // extra.
        assertEquals(ChargeSettingsFragment::class.java.canonicalName, settings.getStringExtra("fragmentClass"))
        Robolectric.buildActivity(SubActivity::class.java, settings).setup()

        // the schedule of the synced car
        await { compose.onAllNodesWithText("tot 20%").fetchSemanticsNodes().ifEmpty { null } }
        compose.onNodeWithText("Laaddoel").assertExists()
        compose.onNodeWithText("80%").assertExists()
    }

    @Test
    fun theHistoryScreenOfACustomerWithoutSessionsShowsNone() {
        // nothing synced: the customer has no charging sessions yet
        val history = Robolectric.buildActivity(ChargingHistoryActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(history)[ChargingHistoryViewModel::class.java]
        // With no sync the list is empty rather than null, so the wait ends on an empty list
        // instead of timing out.
        assertEquals(emptyList<Any>(), await { viewModel.uiState.value.chargingSessions })
        compose.onNodeWithText("Per dag").assertExists()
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
