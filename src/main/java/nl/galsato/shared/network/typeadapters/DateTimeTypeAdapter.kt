/*
 * Gson adapter that writes a Joda DateTime as its string form and reads strings back as DateTime;
 * a JSON null, an empty string and a whitespace-only string all read as null.
 */
package nl.galsato.shared.network.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import nl.galsato.shared.C
import org.joda.time.DateTime

class DateTimeTypeAdapter : TypeAdapter<DateTime>() {

    companion object {
        val type: Type = DateTime::class.java
    }

    override fun write(out: JsonWriter, value: DateTime?) {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    override fun read(`in`: JsonReader): DateTime? {
        // The null token must be consumed with nextNull, or the reader would stay on it and the
        // next read would fail.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull();
            return null;
        }
        val value = `in`.nextString()
        return if (value != null && value.isNotBlank()) {
            val dateTime = DateTime.parse(value)
            // The parsed value is converted to the zone in C.zoneAmsterdam and its milliseconds
            // are set to zero, so 12:00:05.789 reads back as 12:00:05.000.
            dateTime.withZone(C.zoneAmsterdam).withMillisOfSecond(0)
        } else {
            null
        }
    }

}
