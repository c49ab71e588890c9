/*
 * Tests the DataStore-backed sync-status and manual-check repos, and the sync card view model
 * built on the first, each over a preference file in a fresh temp directory. Main is swapped for
 * an unconfined test dispatcher, so the view model's coroutines run at once, while each DataStore
 * runs on an IO scope that tearDown cancels. The first case checks that the card follows the busy
 * flag and that a running sync becomes marked as seen; the second that manual-check writes read
 * back at once.
 */
package nl.galsato.feedback

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import nl.galsato.feedback.domain.repository.ManualCheckRepoUsingDataStore
import nl.galsato.feedback.domain.repository.SyncStatusRepoUsingDataStore
import nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SyncCardTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the rest. JUnit makes a new instance
     * for each case, so each case gets its own scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Must run before any view model is built, so the view model's Main-bound scope uses the
     * unconfined dispatcher.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        // Cancelling the scope stops the DataStore coroutines started in the case.
        scope.cancel()
    }

    @Test
    fun aRunningSyncOnTheCardCountsAsSeenAndAnIdleOneDoesNot() = runBlocking {
        // Each case uses its own temp directory, so no two DataStores share a file.
        val file = File(Files.createTempDirectory("sync").toFile(), "sync.preferences_pb")
        val repo = SyncStatusRepoUsingDataStore(PreferenceDataStoreFactory.create(scope = scope) { file })
        val card = SyncCardViewModel(repo)

        // Starting from false fixes a known state: the card is idle and nothing is marked as seen.
        repo.setSyncIsBusy(false)
        assertFalse(card.uiState.value.isSyncing)
        assertFalse(repo.syncInProgressWasSeen.first())

        repo.setSyncIsBusy(true)
        // The card's state changes at once because Main is unconfined.
        assertTrue(card.uiState.value.isSyncing)
        // the view model writes on its own coroutine: read the store again until that write has landed
        assertTrue(withTimeout(5_000) { while (!repo.syncInProgressWasSeen.first()) delay(20); true })

        // Clearing the flag by hand must read back as false.
        repo.setSyncInProgressWasSeen(false)
        assertFalse(repo.syncInProgressWasSeen.first())
    }

    @Test
    fun aManualCheckMarkedDoneCountsAsDoneAtOnce() = runBlocking {
        val file = File(Files.createTempDirectory("check").toFile(), "check.preferences_pb")
        val repo = ManualCheckRepoUsingDataStore(PreferenceDataStoreFactory.create(scope = scope) { file })

        // No polling is needed here: the repo's own write has finished by the time first reads it.
        repo.setManualCheckWasDone(true)
        assertTrue(repo.wasManualCheckDone.first())
        repo.setManualCheckWasDone(false)
        assertFalse(repo.wasManualCheckDone.first())
    }
}
