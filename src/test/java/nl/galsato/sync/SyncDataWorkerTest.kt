/*
 * Tests two steps of SyncDataWorker, updateMer and updateGALSATOPlus, on a worker built through a
 * WorkerFactory that passes it hand-made fakes. Each fake reads a mutable field of the test on
 * every call (lastMer, plusEnabled, weldator) and bumps a counter (merUpdates,
 * smartChargingSyncs). A test therefore sets a field, calls a step and then checks the counter.
 * Dependencies the tests leave alone are proxies that throw on any call, so a step that reaches
 * one fails the test.
 */
package nl.galsato.sync

import android.content.Context
import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nl.galsato.advice.measures.use_case.RefreshMeasures
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.persistance.entities.MerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncDataWorkerTest {

    /**
     * A lambda rather than a value, so a test can make hasLastMer throw as well as answer null,
     * false or true.
     */
    private var lastMer: () -> Boolean? = { null }
    private var merUpdates = 0
    private var plusEnabled: Flow<Boolean> = flowOf(true)
    private var weldator: Flow<Boolean> = flowOf(true)
    private var smartChargingSyncs = 0

    /**
     * Proxy.newProxyInstance only accepts interfaces, so T must be an interface; every method
     * throws UnsupportedOperationException carrying the method's name.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val mer = object : MerRepository {
        override fun hasSmartMeter(): Flow<Boolean> = emptyFlow()
        override fun getMerPeriods(): Flow<List<MerItem>> = emptyFlow()
        override fun getLastMer(): Flow<MerItem?> = emptyFlow()
        override fun hasLastMer(): Boolean? = lastMer()
        // The also block counts each fetch, which is how the tests see whether updateMer fetched
        // the periods.
        override suspend fun updateMerPeriods(): Result<List<MerItem>> = Result.success(emptyList<MerItem>()).also { merUpdates++ }
        override suspend fun getMerReport(merItem: MerItem): Uri? = null
    }

    /**
     * JUnit creates a new test instance per test method, so the worker, the fakes and both
     * counters start fresh in each test.
     */
    private val worker = TestListenableWorkerBuilder<SyncDataWorker>(RuntimeEnvironment.getApplication())
        .setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                SyncDataWorker(
                    appContext, workerParameters, { }, mer, unused(), unused(), unused(), unused(),
                    RefreshMeasures(unused(), unused()),
                    object : IsGALSATOPlusEnabled { override fun invoke() = plusEnabled },
                    object : UserHasWeldatorAccount { override fun invoke() = weldator },
                    object : SyncSmartChargingData {
                        override suspend fun invoke(): Result<Unit> = Result.success(Unit).also { smartChargingSyncs++ }
                    },
                    unused(),
                )
        })
        .build()

    @Test
    fun `mer periods are fetched until a last report is known, and a failing check is ignored`() = runBlocking {
        // With hasLastMer answering null, and then false, both calls fetch, which gives the count
        // of 2 asserted below.
        worker.updateMer()
        lastMer = { false }
        worker.updateMer()
        assertEquals(2, merUpdates)
        lastMer = { true }
        worker.updateMer()
        // The throwing check must not escape updateMer and must not cause a fetch, so the count
        // stays at 2.
        lastMer = { throw InterruptedException() }
        worker.updateMer()
        assertEquals(2, merUpdates)
    }

    @Test
    fun `smart charging data syncs only when GALSATO+ is on and the user has a charging account`() = runBlocking {
        // Only this call has both flows emitting true; each later call turns one condition off and
        // must not sync, so the count stays at 1. The empty plusEnabled flow must also return
        // without a sync.
        worker.updateGALSATOPlus()
        assertEquals(1, smartChargingSyncs)
        weldator = flowOf(false)
        worker.updateGALSATOPlus()
        weldator = flowOf(true)
        plusEnabled = emptyFlow()
        worker.updateGALSATOPlus()
        plusEnabled = flowOf(false)
        worker.updateGALSATOPlus()
        assertEquals(1, smartChargingSyncs)
    }
}
