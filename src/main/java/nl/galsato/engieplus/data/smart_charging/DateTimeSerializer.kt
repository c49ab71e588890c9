/*
 * Converts Joda DateTime values to and from a single string for kotlinx.serialization. Reading
 * parses the text with DateTime.parse, and writing formats the value with the pattern held in
 * C.atomDateTime, so a round trip needs that pattern's output to be text DateTime.parse accepts.
 */
package nl.galsato.engieplus.data.smart_charging

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.galsato.shared.C
import org.joda.time.DateTime

object DateTimeSerializer : KSerializer<DateTime> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTime {
        val decoderString = decoder.decodeString()
        // DateTime.parse throws on text it cannot read, so one malformed value fails the whole
        // decode.
        return DateTime.parse(decoderString)
    }

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(value.toString(C.atomDateTime))
    }
}
