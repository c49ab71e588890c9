/*
 * Lets DataStore read and write WidgetSettings as protobuf bytes, with DataStore falling back to
 * defaultValue when no file exists yet.
 */
package nl.galsato.widget_domain

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import nl.galsato.widget_domain.proto.WidgetSettings

object ProtoWidgetSettingsSerializer : Serializer<WidgetSettings> {
    override val defaultValue: WidgetSettings
        get() = WidgetSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): WidgetSettings {
        try {
            return WidgetSettings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException is the type DataStore expects for unreadable data; a raw
            // protobuf exception would not be recognized as file corruption.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: WidgetSettings, output: OutputStream) {
        t.writeTo(output)
    }
}
