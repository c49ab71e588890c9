/*
 * Tests that MeasuresWorker stores the server's advice articles on a first refresh. The test signs
 * in, builds the worker's one-time request for the active account and runs the worker through
 * AppTestServer.runWorker with that request's input data. It then reads every stored measure from
 * AbstractMeasuresDatabase. The ids are sorted before comparing, so the order in which the worker
 * stores them does not matter.
 */
package nl.galsato.advice.measures.worker

import nl.galsato.AppTestServer.runWorker
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.advice.measures.persistance.AbstractMeasuresDatabase
import nl.galsato.shared.account.AccountModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The advice articles (measures), brought in by their worker from the server's change sets. */
@RunWith(RobolectricTestRunner::class)
class MeasuresWorkerJobTest {

    @Test
    fun aFirstRefreshStoresEveryArticleNotRemovedSince() {
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Only the request's input data is used; the request itself is never enqueued.
        val request = MeasuresWorker.getOneTimeWorkRequest(AccountModule.requireActiveAccount())
        val result = runWorker<MeasuresWorker>(request.workSpec.input)
        assertEquals(ListenableWorker.Result.success(), result)
        // versions v1..v3 add ART-1..ART-4, and v3 removes ART-2
        val ids = runBlocking { AbstractMeasuresDatabase.getInstance(app).measures().getAllFlow().first() }.map { it.id }
        assertEquals(listOf("ART-1", "ART-3", "ART-4"), ids.sorted())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = AppTestServer.start().let { }

        @AfterClass @JvmStatic
        fun stopServer() = AppTestServer.stop()
    }
}
