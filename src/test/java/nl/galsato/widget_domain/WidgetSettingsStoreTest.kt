/*
 * Checks StoreWidgetPreferencesImpl against a real DataStore that writes through
 * ProtoWidgetSettingsSerializer to a file in a fresh temporary folder. The test stores entries per
 * widget id and reads the stored map back. It also checks that the serializer reports bytes it
 * cannot parse as CorruptionException.
 */
package nl.galsato.widget_domain

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.widget_domain.proto.UsageWidgetPreferences
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_domain.use_case.impl.StoreWidgetPreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetSettingsStoreTest {

    private fun prefs(id: Int, address: String, mode: WidgetDisplayMode) =
        UsageWidgetPreferences.newBuilder().setWidgetId(id).setAddressId(address).setPreferredDisplayMode(mode).build()

    @Test
    fun storesPerWidgetAndReplacesTheSameWidget() = runBlocking {
        // The DataStore gets its own scope so the test can cancel it at the end and not leave its
        // coroutines running.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val file = File(Files.createTempDirectory("widget").toFile(), "widget_settings.pb")
        val dataStore = DataStoreFactory.create(ProtoWidgetSettingsSerializer, scope = scope) { file }
        val store = StoreWidgetPreferencesImpl(dataStore)

        // Three writes for two widget ids: the third replaces the first, so the map has keys {1,
        // 2} and widget 1 holds "a3" with USAGE.
        store(null, prefs(1, "a1", WidgetDisplayMode.COST))
        store(null, prefs(2, "a2", WidgetDisplayMode.USAGE))
        store(null, prefs(1, "a3", WidgetDisplayMode.USAGE))

        val map = dataStore.data.first().preferencesMap
        assertEquals(setOf(1, 2), map.keys)
        assertEquals("a3", map.getValue(1).addressId)
        assertEquals(WidgetDisplayMode.USAGE, map.getValue(2).preferredDisplayMode)
        scope.cancel()
    }

    @Test(expected = CorruptionException::class)
    fun unreadableFileIsReportedAsCorrupt() {
        // A single byte the serializer cannot parse must come out as CorruptionException rather
        // than as a parser error.
        runBlocking { ProtoWidgetSettingsSerializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0F))) }
    }
}
