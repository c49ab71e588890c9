package nl.galsato.deposit_presentation.forecast

import nl.galsato.AppTestServer.runWorker
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.work.sync.RefreshEstimationCostsWorker
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.ui.SubActivity
import nl.galsato.deposit_presentation.R
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The forecast (deposit → Details): the usage so far this period, the instalments and the explainer, under the screen's title. */
@RunWith(RobolectricTestRunner::class)
class ForecastJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theForecastShowsTheCostsSoFarThisPeriod() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the estimation, as the start-up loading brings it in
        runWorker<RefreshEstimationCostsWorker>(RefreshEstimationCostsWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount()).workSpec.input)
        Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, ForecastFragment::class)).setup()
        // the usage card: the costs since the first of this month's period under its date label, in whole euros
        val costsLabel = DateTime.now().withDayOfMonth(1).toString(app.getString(R.string.forecast_usage_card_total_cost_prefix)).trimEnd('.')
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText(costsLabel)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(app.getString(R.string.forecast_usage_card_year_estimation))).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
