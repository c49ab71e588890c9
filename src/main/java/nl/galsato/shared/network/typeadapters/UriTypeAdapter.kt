/*
 * Gson adapter that writes an Android Uri as its string and parses strings back with Uri.parse.
 */
package nl.galsato.shared.network.typeadapters

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

class UriTypeAdapter : TypeAdapter<Uri>() {

    companion object {
        val type: Type = Uri::class.java
    }

    override fun write(out: JsonWriter, value: Uri?) {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    override fun read(`in`: JsonReader): Uri? {
        // The null token is consumed here so the reader moves past it before null is returned.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull();
            return null;
        }
        val value = `in`.nextString()
        // A blank value such as " " gives null rather than an empty Uri.
        return if (value != null && value.isNotBlank()) {
            Uri.parse(value)
        } else {
            null
        }
    }

}
