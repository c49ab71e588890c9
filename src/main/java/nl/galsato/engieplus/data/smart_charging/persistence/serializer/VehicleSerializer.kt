/*
 * Reads and writes a LocalVehicle protobuf message as the on-disk format of an androidx DataStore,
 * using the empty default message until a value is written.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import com.google.protobuf.InvalidProtocolBufferException
import nl.galsato.engieplus.data.smart_charging.model.proto.LocalVehicle

object VehicleSerializer : Serializer<LocalVehicle> {
    override val defaultValue: LocalVehicle = LocalVehicle.getDefaultInstance()

    /**
     * Only a protobuf parse failure is wrapped as CorruptionException; any other exception from
     * the stream passes through as is.
     */
    override suspend fun readFrom(input: InputStream): LocalVehicle {
        return try {
            LocalVehicle.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Vehicle cannot be read", exception)
        }
    }

    override suspend fun writeTo(t: LocalVehicle, output: OutputStream) =
        t.writeTo(output)
}
