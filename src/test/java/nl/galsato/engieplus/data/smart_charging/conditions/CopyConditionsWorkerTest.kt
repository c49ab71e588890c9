package nl.galsato.engieplus.data.smart_charging.conditions

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.engieplus.data.R
import nl.galsato.shared.extensions.getTargetFileForResource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "copy the user conditions": the worker, built by the app's factory, puts the PDF where the FileProvider serves it. */
@RunWith(RobolectricTestRunner::class)
class CopyConditionsWorkerTest {

    @Test
    fun copiesTheConditionsOnceAndKeepsAnExistingCopy() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val worker = TestListenableWorkerBuilder<CopyConditionsWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val target = app.getTargetFileForResource(R.raw.gebruikersvoorwaarden_slim_laden_diensten)
        val raw = app.resources.openRawResource(R.raw.gebruikersvoorwaarden_slim_laden_diensten).use { it.readBytes() }
        assertArrayEquals(raw, target.readBytes())

        // a second run leaves the existing file as it is
        target.writeText("kept")
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("kept", target.readText())
    }
}
