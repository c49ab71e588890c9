/*
 * Runs the outage refresh worker against the test server started once for the class, then shows
 * OutageMessageDialogFragment for "OUT-1" inside a SubActivity and inspects its Compose content.
 * The first test refreshes before the dialog opens. The second clears the Room table, opens the
 * dialog and only then refreshes, so the dialog has to pick up a row written after it started
 * reading. FeedbackFragment only fills the host activity; the dialog is shown on that activity's
 * fragment manager. Providers are created before each test so the app's initializers have run
 * before the worker or the dialog touches the database.
 */
package nl.galsato.outages

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.outages_data.repository.RoomOutageRepository
import nl.galsato.outages.presentation.dialog.OutageMessageDialogFragment
import nl.galsato.outages_domain.work.UpdateOutagesWorker
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The outage dialog: an outage fetched from the server, shown by its id, closed with "Ok". */
@RunWith(RobolectricTestRunner::class)
class OutageDialogJobTest {

    /**
     * No activity of its own: the rule finds the Compose hierarchy of whatever activity
     * Robolectric builds, which here is the host SubActivity.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** The manifest's content providers (androidx.startup runs the app's initializers there). */
    @Before
    fun createProviders() = AppTestServer.createProviders()

    @Test
    fun theDialogShowsTheStoredOutageAndOkClosesIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val refreshed = refreshOutages(app)
        // Checked before the dialog opens; without a successful refresh no OUT-1 row exists for
        // the dialog to show.
        assertEquals(ListenableWorker.Result.success(), refreshed)
        val host = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, FeedbackFragment::class, allowNoAccount = true)).setup().get()

        OutageMessageDialogFragment.show(host.supportFragmentManager, "OUT-1")
        // Loading is asynchronous, so the test polls for up to 10 seconds until the outage title
        // is composed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Storing slimme meters").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Uitlezen van slimme meters kan vertraagd zijn.").assertExists()
        // After Ok is tapped, waitForIdle lets the dismissal settle before isShowing is queried on
        // the host's fragment manager.
        compose.onNodeWithText("Ok").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertFalse(OutageMessageDialogFragment.isShowing(host.supportFragmentManager))
    }

    @Test
    fun anOutageStoredWhileTheDialogIsOpenShowsUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Runs off the main thread so that OUT-1 is absent when the dialog opens; only the later
        // refresh brings it back.
        runBlocking(Dispatchers.Default) { RoomOutageRepository.deleteAll() }
        val host = Robolectric.buildActivity(SubActivity::class.java,
            SubActivity.getStartIntent(app, FeedbackFragment::class, allowNoAccount = true)).setup().get()
        OutageMessageDialogFragment.show(host.supportFragmentManager, "OUT-1")
        // Lets the dialog finish composing its empty state before the row arrives.
        compose.waitForIdle()

        // the worker writes through GlobalDatabase.instance, the dialog reads through the component's database
        val refreshed = refreshOutages(app)
        assertEquals(ListenableWorker.Result.success(), refreshed)
        // Passes only if the dialog reacts to the row the worker stored after the dialog opened.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Storing slimme meters").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Builds the worker with the app's own worker factory, so it gets the same dependencies as in
     * the app. A null customerId requests the outages for everyone, and the work runs on
     * Dispatchers.Default rather than the test thread.
     */
    private fun refreshOutages(app: App) = runBlocking(Dispatchers.Default) {
        TestListenableWorkerBuilder<UpdateOutagesWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setInputData(workDataOf("customerId" to null))
            .build()
            .doWork()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
