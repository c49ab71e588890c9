/*
 * Opens the sync details screen in a SubActivity against the test server and taps "Nu
 * synchroniseren". It then checks that WorkManager holds exactly one unique work item, named
 * "manual-sync-" plus the active account's name and tagged with SyncDataWorker's class name. The
 * server runs once for the whole class, and the rule chain signs in before each test.
 */
package nl.galsato.sync

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.SubActivity
import nl.galsato.sync.ui.SyncDetailsFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sync screen (Manage tab): "Nu synchroniseren" hands the customer's full sync to WorkManager. */
@RunWith(RobolectricTestRunner::class)
class SyncDetailsJobTest {

    /**
     * An empty rule, because Robolectric launches the activity below, not the compose rule.
     */
    private val compose = createEmptyComposeRule()

    /**
     * The lambda given to AppTestServer.before signs in, so requireActiveAccount has an account
     * when the test runs.
     */
    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun syncNowQueuesTheFullSyncOfThisAccount() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Robolectric.buildActivity(SubActivity::class.java, SubActivity.getStartIntent(app, SyncDetailsFragment::class)).setup()
        // The button appears only after the screen has loaded, so the test polls for up to 15
        // seconds before clicking.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Nu synchroniseren").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Nu synchroniseren").performSemanticsAction(SemanticsActions.OnClick)
        // A lambda, so each poll queries WorkManager again instead of reusing the first answer.
        val manual = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("manual-sync-${AccountModule.requireActiveAccount().name}").get() }
        compose.waitUntil(10_000) { manual().isNotEmpty() }
        // single() also fails when more than one work item shares the unique name.
        assertTrue(manual().single().tags.contains(SyncDataWorker::class.java.name))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
