/*
 * Tests the insight tab against AppTestServer, with a signed-in customer and an empty compose rule
 * chained by AppTestServer.before. The first case opens InsightFragment and waits up to 15 seconds
 * for the view model's current address. It then checks the address id, that the user is not a
 * prospect, that the overview comes first, and that both prospect card types are absent. The
 * second opens InsightOverviewFragment, detaches and re-attaches it, and checks that it has a view
 * again.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.insight.android_views.overview.InsightOverviewFragment
import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The insight tab for the signed-in customer: its address, and the customer's cards in their order (none of the prospect's). */
@RunWith(RobolectricTestRunner::class)
class InsightTabJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theTabShowsTheCustomersAddressAndCards() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, InsightFragment::class)).setup().get()
        // The view model is taken from the first fragment, which is InsightFragment opened through
        // the start intent.
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[InsightViewModel::class.java]
        // The address stays null until the view model has loaded it, so the other fields are read
        // only after that.
        compose.waitUntil(15_000) { viewModel.uiState.value.currentAddress != null }
        val state = viewModel.uiState.value
        assertEquals("A-1", state.currentAddress!!.id)
        assertFalse(state.isProspect)
        assertEquals(InsightItemType.OVERVIEW, state.insightItems.first())
        // Neither the contract offer nor the missing-contract-details card may appear for a
        // customer.
        assertFalse(state.insightItems.any { it == InsightItemType.CONTRACT_OFFER || it == InsightItemType.CURRENT_CONTRACT_DETAILS_MISSING })
    }

    @Test
    fun theOverviewCardBuildsItsViewAgainAfterLeavingIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, InsightOverviewFragment::class)).setup().get()
        val overview = activity.supportFragmentManager.fragments.first()
        // as when the tab is left and entered again: the view goes, the fragment stays
        activity.supportFragmentManager.beginTransaction().detach(overview).commitNow()
        // Each step is committed on its own with commitNow, so the view is destroyed before it is
        // built again instead of both steps merging into one pending transaction.
        activity.supportFragmentManager.beginTransaction().attach(overview).commitNow()
        // A non-null view shows the view was created again after the re-attach.
        assertNotNull(overview.view)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
