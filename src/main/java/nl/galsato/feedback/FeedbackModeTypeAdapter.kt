/*
 * Writes a FeedbackMode to JSON as its bare id string and reads it back by matching that id
 * against the known modes.
 */
package nl.galsato.feedback

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class FeedbackModeTypeAdapter : TypeAdapter<FeedbackMode>() {

    override fun write(out: JsonWriter, value: FeedbackMode?) {
        when (value) {
            is Bug,
            is Feedback,
            is NotFound,
            is Tip -> {
                out.value(value.id)
            }
            null -> {
                out.nullValue()
            }
        }
    }

    override fun read(reader: JsonReader): FeedbackMode? {
        // For example, "idea" reads back as Tip. Any string that matches no mode id gives null.
        return when (reader.nextString()) {
            NotFound.id -> NotFound
            Feedback.id -> Feedback
            Tip.id -> Tip
            Bug.id -> Bug
            else -> null
        }
    }

}
