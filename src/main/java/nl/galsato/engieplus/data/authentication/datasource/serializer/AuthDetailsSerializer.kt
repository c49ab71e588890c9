/*
 * Stores authentication details as protobuf bytes for DataStore, with an empty file meaning no
 * details. Reading turns empty or unparseable content into null, and writing null leaves the file
 * empty, so a stored null reads back as null.
 */
package nl.galsato.engieplus.data.authentication.datasource.serializer

import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream
import java.util.InvalidPropertiesFormatException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails

object AuthDetailsSerializer : Serializer<WeldatorAuthenticationDetails?> {
    override val defaultValue: WeldatorAuthenticationDetails?
        get() = null

    override suspend fun readFrom(input: InputStream): WeldatorAuthenticationDetails? {
        return try {
            val bytes = input.readBytes()
            // Parsing is skipped for empty content, so a stored null does not come back as an
            // empty message.
            if (bytes.isEmpty()) null else WeldatorAuthenticationDetails.parseFrom(bytes)
        } catch (exception: InvalidPropertiesFormatException) {
            // Corrupt content is treated as absent details instead of failing the DataStore read.
            null
        } catch (exception: InvalidProtocolBufferException) {
            null
        }
    }

    override suspend fun writeTo(t: WeldatorAuthenticationDetails?, output: OutputStream) {
        if (t != null)
            t.writeTo(output)
        else
            // No details: store an empty file
            withContext(Dispatchers.IO) {
                output.write(byteArrayOf())
            }
    }
}
