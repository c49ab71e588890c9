/*
 * Converts the stored FeedbackForm proto to and from bytes for DataStore, and supplies the empty
 * default instance that is read when no file exists yet.
 */
package nl.galsato.feedback.repository

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import nl.galsato.feedback.proto.FeedbackForm

object ProtoFeedbackFormSerializer : Serializer<FeedbackForm> {

    override val defaultValue: FeedbackForm
        get() = FeedbackForm.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): FeedbackForm {
        try {
            return FeedbackForm.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException reports unparseable bytes as a damaged file rather
            // than as a plain parse error.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(
        t: FeedbackForm,
        output: OutputStream
    ) = t.writeTo(output)
}
