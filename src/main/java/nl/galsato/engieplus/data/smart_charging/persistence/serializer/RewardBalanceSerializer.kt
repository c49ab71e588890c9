/*
 * Persists a LocalRewardBalance protobuf message for an androidx DataStore by reading and writing
 * the raw protobuf bytes of the stream. Unparseable bytes surface as a CorruptionException, so
 * DataStore treats the file as corrupt instead of returning a partial value.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import com.google.protobuf.InvalidProtocolBufferException
import nl.galsato.engieplus.data.smart_charging.model.proto.LocalRewardBalance

object RewardBalanceSerializer : Serializer<LocalRewardBalance> {
    /**
     * DataStore hands out this empty message while nothing has been stored yet.
     */
    override val defaultValue: LocalRewardBalance =
        LocalRewardBalance.getDefaultInstance()

    /**
     * Only protobuf parse errors become CorruptionException; I/O errors from the stream propagate
     * unchanged.
     */
    override suspend fun readFrom(input: InputStream): LocalRewardBalance {
        return try {
            LocalRewardBalance.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("RewardBalance cannot be read", exception)
        }
    }

    override suspend fun writeTo(t: LocalRewardBalance, output: OutputStream) =
        t.writeTo(output)
}
