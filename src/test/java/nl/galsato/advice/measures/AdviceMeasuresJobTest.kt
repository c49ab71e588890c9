package nl.galsato.advice.measures

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.BottomNavActivity
import nl.galsato.BottomNavViewModel
import nl.galsato.advice.AdviceFragment
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.measures.worker.MeasuresWorker
import nl.galsato.loading.LoadingActivity
import nl.galsato.shared.RequestState
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.SubActivity
import nl.galsato.sync.SyncDataWorker
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The advice tab's measures for a consumer with several interests, once the articles are brought in: the measures that his interests and the articles' audience fields let through, and the tab's badge while one of them is new and unread. */
@RunWith(RobolectricTestRunner::class)
class AdviceMeasuresJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theConsumerSeesTheMeasuresForHim() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the start-up loading brings the address's metadata in (energy label, building)
        // (its animation runs only as the clock moves)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppTestServer.idleUntil(60_000) { loading.isFinishing }
        // the sync brings the customer's interest areas and the articles in, then marks the measures synced
        assertEquals(ListenableWorker.Result.success(), AppTestServer.runWorker<SyncDataWorker>())
        val activity = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, AdviceFragment::class)).setup().get()
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first())[AdviceViewModel::class.java]
        viewModel.bigMeasures.observeForever { }
        viewModel.smallMeasures.observeForever { }
        AppTestServer.idleUntil(30_000) { (viewModel.bigMeasures.value as? RequestState.Success)?.data?.isNotEmpty() == true }
        AppTestServer.idleUntil(30_000) { (viewModel.smallMeasures.value as? RequestState.Success)?.data?.isNotEmpty() == true }
        // interested in solar, ev and insulation, not in heatpump (ART-3); ART-2 was removed since; ART-4 is a small measure
        assertEquals(listOf("ART-1"), (viewModel.bigMeasures.value as RequestState.Success).data.map { it.id })
        assertEquals(listOf("ART-4"), (viewModel.smallMeasures.value as RequestState.Success).data.map { it.id })
    }

    @Test
    fun theAdviceBadgeGoesOnceNoMeasureIsNewAnyMore() {
        // ART-1 is new until tomorrow
        val art1 = AppTestServer.held("advice_articles").single { it["id"].asString == "ART-1" }
        art1.addProperty("is_flagged_new_until", DateTime.now().plusDays(1).toString())
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppTestServer.idleUntil(60_000) { loading.isFinishing }
        assertEquals(ListenableWorker.Result.success(), AppTestServer.runWorker<SyncDataWorker>())
        val shell = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val unread = ViewModelProvider(shell)[BottomNavViewModel::class.java].newUnreadAdviceArticles
        unread.observeForever { }
        AppTestServer.idleUntil(30_000) { unread.value == true }
        // the next advice version brings ART-1 again, no longer new
        art1.remove("is_flagged_new_until")
        holdAlso("advice_versions", JsonObject().apply {
            addProperty("id", "v4")
            add("articles", JsonArray().apply { add("ART-1") })
            add("removed", JsonArray())
        })
        val refresh = MeasuresWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount())
        assertEquals(ListenableWorker.Result.success(), AppTestServer.runWorker<MeasuresWorker>(refresh.workSpec.input))
        AppTestServer.idleUntil(30_000) { unread.value == false }
    }

    /** Adds [record] to what the server holds under [name]. */
    private fun holdAlso(name: String, record: JsonObject) {
        val store = AppTestServer.server!!.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(AppTestServer.server)
        store.javaClass.getDeclaredMethod("add", String::class.java, JsonObject::class.java).apply { isAccessible = true }
            .invoke(store, name, record)
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
