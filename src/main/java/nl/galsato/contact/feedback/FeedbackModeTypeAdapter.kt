/*
 * Lets Gson store a FeedbackMode as its id string: write emits the id or JSON null, and read maps
 * a known id back to its singleton and any other string to null.
 */
package nl.galsato.contact.feedback

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class FeedbackModeTypeAdapter : TypeAdapter<FeedbackMode>() {
    override fun write(out: JsonWriter, value: FeedbackMode?) {
        when (value) {
            Bug, Feedback, NotFound, Tip -> out.value(value!!.id)
            null -> out.nullValue()
        }
    }

    override fun read(`in`: JsonReader): FeedbackMode? {
        return when (`in`.nextString()) {
            NotFound.id -> NotFound
            Feedback.id -> Feedback
            Tip.id -> Tip
            Bug.id -> Bug
            else -> null
        }
    }
}
