package nl.galsato.transactions.data.persistence

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * DataStore serializer for the local payment settings (last chosen bank), stored as JSON. Before
 * anything is written, reads yield the defaults.
 */
object LocalPaymentSettingsSerializer : Serializer<LocalPaymentSettings> {
    override val defaultValue: LocalPaymentSettings = LocalPaymentSettings()

    override suspend fun readFrom(input: InputStream): LocalPaymentSettings {
        return try {
            Json.decodeFromString(LocalPaymentSettings.serializer(), input.readBytes().decodeToString())
        } catch (exception: SerializationException) {
            throw CorruptionException("LocalPaymentSettings cannot be read", exception)
        }
    }

    override suspend fun writeTo(t: LocalPaymentSettings, output: OutputStream) =
        output.write(Json.encodeToString(LocalPaymentSettings.serializer(), t).encodeToByteArray())
}
