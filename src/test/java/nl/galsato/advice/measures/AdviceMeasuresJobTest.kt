package nl.galsato.advice.measures

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.advice.AdviceFragment
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.measures.worker.MeasuresWorker
import nl.galsato.loading.LoadingActivity
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.sync.storeMeasuresSynced
import androidx.datastore.preferences.core.edit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The advice tab's measures for a consumer, once the articles are brought in: the big measures that the articles' audience fields let through. */
@RunWith(RobolectricTestRunner::class)
class AdviceMeasuresJobTest {

    private val compose = createEmptyComposeRule()

    // signs in before the compose rule takes over the recomposer (the sign-in screen is Compose too)
    @get:Rule val rules: RuleChain = RuleChain
        .outerRule(object : ExternalResource() { override fun before() { AppTestServer.signIn() } })
        .around(compose)

    @Test
    fun theConsumerSeesTheMeasuresForHim() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the start-up loading brings the address's metadata in (energy label, building)
        // (its animation runs only as the clock moves)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppTestServer.idleUntil(60_000) { loading.isFinishing }
        // the sync's measures step: the worker brings the articles in, then the sync is marked done
        val request = MeasuresWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount())
        runBlocking(Dispatchers.Default) {
            TestListenableWorkerBuilder<MeasuresWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setInputData(request.workSpec.input).build().doWork()
            AccountPreferences.accountDataStore().edit { it.storeMeasuresSynced(0) }
        }
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, AdviceFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[AdviceViewModel::class.java]
        viewModel.bigMeasures.observeForever { }
        AppTestServer.idleUntil(30_000) { (viewModel.bigMeasures.value as? RequestState.Success)?.data?.isNotEmpty() == true }
        // ART-2 was removed since; ART-4 is a small measure
        assertEquals(listOf("ART-1", "ART-3"), (viewModel.bigMeasures.value as RequestState.Success).data.map { it.id })
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
