/*
 * Base of the feedback modes; each carries string resource ids for its form texts and an id used
 * in analytics and JSON.
 */
package nl.galsato.feedback

import android.os.Parcelable
import com.google.gson.Gson
import nl.galsato.shared.network.MGW

sealed class FeedbackMode(
    val title: Int,
    val text: Int,
    val descriptionTitle: Int,
    val descriptionHint: Int,
    val id: String
) : Parcelable {

    companion object {

        /**
         * A getter, so every access builds a new Gson instance.
         */
        val gson: Gson
            get() = MGW.getDefaultGson()
                .newBuilder()
                .registerTypeAdapter(FeedbackMode::class.java, FeedbackModeTypeAdapter())
                .create()

    }

}
