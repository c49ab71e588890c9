/*
 * DataStore serializer that keeps optional WeldatorChargeSettings as JSON text, with null as both
 * the default and the value for an empty file. Reading decodes the whole stream at once, and
 * writing encodes on the IO dispatcher.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings

object WeldatorChargeSettingsSerializer : Serializer<WeldatorChargeSettings?> {
    /**
     * Before anything is stored, DataStore reports null settings.
     */
    override val defaultValue: WeldatorChargeSettings? = null

    // Unreadable or empty data is read as no settings.
    override suspend fun readFrom(input: InputStream): WeldatorChargeSettings? =
        try {
            Json.decodeFromString(
                WeldatorChargeSettings.serializer(),
                input.readBytes().decodeToString(),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that the catch-all does not swallow a cancelled
            // coroutine.
            if (e is CancellationException) {
                throw e
            }
            null
        }

    override suspend fun writeTo(t: WeldatorChargeSettings?, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // Null writes zero bytes, and readFrom turns empty text back into null because parsing
            // it throws.
            if (t == null) {
                output.write(byteArrayOf())
            } else {
                output.write(
                    Json.encodeToString(WeldatorChargeSettings.serializer(), t)
                        .encodeToByteArray(),
                )
            }
        }
    }
}
