/*
 * Tests that the home profile screen shows home details brought in by the data sync. Instead of
 * running the whole SyncDataWorker, the test builds one with TestListenableWorkerBuilder, the
 * app's worker factory and the active account's required input data, sets its database itself and
 * calls only updateAddressMetaData for address "A-1". It then opens HomeProfileActivity and waits
 * for the building year text before checking the surface text.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.sync.SyncDataWorker
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home profile shows the details of the home (building year, size) that the data sync brought in for the active address. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileJobTest {

    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = AppTestServer.before(compose) { AppTestServer.signIn() }

    @Test
    fun theHomesDetailsFromTheServerAreShown() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // the data sync's address-metadata step (the whole sync also needs Firebase Messaging, not present here)
        runBlocking(Dispatchers.Default) {
            TestListenableWorkerBuilder<SyncDataWorker>(app)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setInputData(AbstractAccountWorker.getRequiredWorkerData(AccountModule.requireActiveAccount()).build())
                .build()
                .apply { database = AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()) } // as doWork does
                .updateAddressMetaData("A-1")
        }
        Robolectric.buildActivity(HomeProfileActivity::class.java, HomeProfileActivity.getStartIntent(app)).setup()
        // Waits up to 15 seconds for the year; once it is there the surface text is asserted
        // without a further wait.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Gebouwd in 1932")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Oppervlakte woning: 118 m2").assertExists()
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }
}
