/*
 * Tests SyncHelper's scheduling on a test WorkManager, with a bare AbstractApp subclass as the
 * application. SyncHelper stores the ids of the work it enqueues in the account's preference
 * DataStore under "manual-work-id" and "background-work-id". It writes them from its own
 * coroutines, so the tests poll for them. One test checks when a manual sync is enqueued again.
 * The other checks that getSyncWorkerInfo shows the pending manual work first and the background
 * work once the manual work has ended.
 */
package nl.galsato.sync

import android.accounts.Account
import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.repositories.AccountPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SyncHelperTest.TestApp::class)
class SyncHelperTest {

    class TestApp : AbstractApp()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The test WorkManager must be initialized before getInstance, so that the instance returned
     * is the test one with its synchronous executor.
     */
    private val workManager = run {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        WorkManager.getInstance(app)
    }

    /**
     * Reads one snapshot of the DataStore; the result is null while the key has not been written.
     */
    private fun storedId(account: Account, key: String): String? = runBlocking {
        AccountPreferences.accountDataStore(account).data.first()[stringPreferencesKey(key)]
    }

    /** The helper writes from its own coroutines: wait until the stored id differs from [previous]. */
    private fun awaitId(account: Account, key: String, previous: String? = null): String {
        // Polls up to 200 times, 25 ms apart, about 5 seconds in all, and returns the first stored
        // id that is non-null and differs from previous.
        repeat(200) {
            storedId(account, key)?.takeIf { it != previous }?.let { return it }
            Thread.sleep(25)
        }
        fail("no new $key")
        // fail always throws; the throw only lets the function end with type Nothing and so
        // satisfy the String return type.
        throw AssertionError()
    }

    /**
     * Blocks until WorkManager has applied the cancellation, so the next call sees the work as
     * ended.
     */
    private fun cancel(id: String) = workManager.cancelWorkById(UUID.fromString(id)).result.get()

    @Test
    fun `a manual sync starts again only after the previous one has ended, or when forced`() {
        val account = Account("manual-sync", "nl.galsato")
        SyncHelper.runBackgroundSyncNow(app, account)
        val first = awaitId(account, "manual-work-id")

        SyncHelper.runBackgroundSyncNow(app, account)
        // Gives SyncHelper's coroutine time to write a new id if it were going to; the id must
        // still be the first one.
        Thread.sleep(500)
        assertEquals(first, storedId(account, "manual-work-id"))

        cancel(first)
        SyncHelper.runBackgroundSyncNow(app, account)
        val second = awaitId(account, "manual-work-id", first)

        // force makes a new request even though the second one is still pending.
        SyncHelper.runBackgroundSyncNow(app, account, force = true)
        val third = awaitId(account, "manual-work-id", second)
        // The forced request replaces the pending one under the account's unique name.
        val pending = workManager.getWorkInfosForUniqueWork("manual-sync-manual-sync").get()
        assertEquals(listOf(third to WorkInfo.State.ENQUEUED), pending.map { it.id.toString() to it.state })
    }

    @Test
    fun `the sync state follows the manual sync while it is pending and the background sync after it`() {
        val account = Account("background-sync", "nl.galsato")
        // Scheduling the background worker stores both ids, so the test waits for both of them.
        SyncHelper.scheduleBackgroundWorker(app, account)
        val background = awaitId(account, "background-work-id")
        val manual = awaitId(account, "manual-work-id")

        val info = SyncHelper.getSyncWorkerInfo(app, account)
        // The LiveData only computes values while it has an observer.
        info.observeForever { }
        fun awaitShown(id: String) {
            repeat(200) {
                // Idling the main looper delivers any values posted to the LiveData before it is
                // read.
                shadowOf(Looper.getMainLooper()).idle()
                if (info.value?.id.toString() == id) return
                Thread.sleep(25)
            }
            fail("expected work $id, got ${info.value?.id}")
        }
        // While the manual work is pending it is the one shown; cancelling it must switch the
        // LiveData to the background work.
        awaitShown(manual)
        cancel(manual)
        awaitShown(background)
    }
}
