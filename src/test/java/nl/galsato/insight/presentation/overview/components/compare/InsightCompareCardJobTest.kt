package nl.galsato.insight.presentation.overview.components.compare

import nl.galsato.AppTestServer.runWorker
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import androidx.work.ListenableWorker
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.insight.presentation.overview.InsightFragment
import nl.galsato.loading.LoadingActivity
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.UpdateMode
import nl.galsato.shared.work.UpdateSmartReadingsWorker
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
import android.os.Looper
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The insight tab's compare card: once the smart meter's readings of last month and the same month a year before are in, it is shown. */
@RunWith(RobolectricTestRunner::class)
class InsightCompareCardJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    /** Runs the main looper with the clock moving (so that frames are drawn) until [done] holds. */
    private fun runningFrames(timeoutMillis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theCardShowsWithAYearOfReadings() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the start-up loading (the latest 90 days of readings; its animation runs only as the clock moves), then the
        // history that it schedules
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppTestServer.idleUntil(60_000) { loading.isFinishing }
        val request = UpdateSmartReadingsWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount(), "A-1", UpdateMode.HISTORY)
        val history = runWorker<UpdateSmartReadingsWorker>(request.workSpec.input)
        assertEquals(ListenableWorker.Result.success(), history)
        val activity = Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, InsightFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[InsightCompareViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } } // as the card collects it
        runningFrames(30_000) { viewModel.uiState.value }
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
